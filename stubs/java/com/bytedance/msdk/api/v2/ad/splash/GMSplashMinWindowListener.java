// Stand-in for GMSplashMinWindowListener of the GroMore ad mediation SDK (ByteDance), which can't be had here: the events of a splash ad shrunk into a small window.
package com.bytedance.msdk.api.v2.ad.splash;

public interface GMSplashMinWindowListener {
    void onMinWindowStart();

    void onMinWindowPlayFinish();
}
