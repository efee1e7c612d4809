// Stand-in for GMConfigUserInfoForSegment of the GroMore ad mediation SDK (ByteDance), which can't be had here: the user facts for ad targeting, kept as given.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment extends GMSettings {

    public void setUserId(String userId) {
        values.put("userId", userId);
    }

    public void setGender(String gender) {
        values.put("gender", gender);
    }

    public void setChannel(String channel) {
        values.put("channel", channel);
    }

    public void setSubChannel(String subChannel) {
        values.put("subChannel", subChannel);
    }

    public void setAge(int age) {
        values.put("age", age);
    }

    public void setUserValueGroup(String userValueGroup) {
        values.put("userValueGroup", userValueGroup);
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        values.put("customInfos", customInfos);
    }
}
