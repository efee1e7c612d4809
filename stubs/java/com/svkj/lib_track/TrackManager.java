// Stand-in for TrackManager (svkj lib_track install-attribution tracker), which can't be had here: keeps its settings and, with no attribution service to ask, counts the install as attributed (switch "1").
package com.svkj.lib_track;

import android.content.Context;

public class TrackManager {
    public static TrackManager instance;
    public boolean debugMode;
    public Context context;
    public AdChannel channel;
    public String oaid;
    public String switchValue = "";

    public static TrackManager getInstance() {
        if (instance == null) {
            instance = new TrackManager();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Context context, AdChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    public void getSwitch(String oaid, OnTrackSwitchCallback callback) {
        this.oaid = oaid;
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
