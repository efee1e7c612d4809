// Stand-in for TrackManager (svkj lib_track install-attribution tracker), which can't be had here: with no attribution service to ask, it counts the install as attributed (switch "1").
package com.svkj.lib_track;

import android.content.Context;

public class TrackManager {
    public static TrackManager instance;
    public String switchValue = "";

    public static TrackManager getInstance() {
        if (instance == null) {
            instance = new TrackManager();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void init(Context context, AdChannel channel) {
    }

    public void getSwitch(String oaid, OnTrackSwitchCallback callback) {
        switchValue = "1";
        callback.onFinish(switchValue);
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public interface OnTrackSwitchCallback {
        void onFinish(String switchValue);
    }
}
