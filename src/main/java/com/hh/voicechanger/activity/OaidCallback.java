package com.hh.voicechanger.activity;

import com.svkj.lib_track.TrackManager;

/**
 * With the device id, asks the tracker for its switch; SplashTrackSwitchCallback goes on with the
 * start.
 */
public class OaidCallback implements com.github.gzuliyujiang.oaid.c {
    public final HomeSplashActivity activity;

    public OaidCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String oaid) {
        TrackManager.getInstance().getSwitch(oaid, new SplashTrackSwitchCallback(activity));
    }
}
