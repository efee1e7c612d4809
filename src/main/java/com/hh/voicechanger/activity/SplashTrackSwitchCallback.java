/*
 * Turns the tracking switch value into the activity's config value and saves it. It then requests
 * the server switch, with HomeSplashConfigCallback as the next step. An empty or zero switch value
 * gives config value 1, and any other number gives 0.
 */
package com.hh.voicechanger.activity;

import android.text.TextUtils;

import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.utils.UserPrefs;
import com.svkj.lib_track.TrackManager;

public class SplashTrackSwitchCallback implements TrackManager.OnTrackSwitchCallback {
    public final HomeSplashActivity activity;

    public SplashTrackSwitchCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String switchValue) {
        System.out.println("获取广告上报开关:" + switchValue);
        // A fresh config replaces any earlier one; HomeSplashConfigCallback later reads this
        // object from the activity.
        activity.serverConfig = new MyAppServerConfigInfo();
        if (TextUtils.isEmpty(switchValue)) {
            // An empty value from the callback falls back to the manager's stored value.
            switchValue = TrackManager.getInstance().getSwitchValue();
        }
        // e.g. "0" or empty gives 1 and "5" gives 0; a value that is not an integer makes parseInt
        // throw NumberFormatException.
        if (TextUtils.isEmpty(switchValue) || Integer.parseInt(switchValue) == 0) {
            activity.serverConfig.setValue("1");
        } else {
            activity.serverConfig.setValue("0");
        }
        UserPrefs.saveAppConfig(activity, activity.serverConfig);
        com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().getSwitch(3), new HomeSplashConfigCallback(activity), MyAppServerConfigInfo.class);
    }
}
