/*
 * Implements the ad listener only by keeping the splash activity's min-window listener; it adds
 * nothing of its own.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.adUtils.SplashMinWindowManager;

public class SplashAdListenerHolder implements SplashMinWindowManager.AdListener {
    public final HomeSplashActivity.MinWindowListener callback;

    public SplashAdListenerHolder(HomeSplashActivity.MinWindowListener callback) {
        this.callback = callback;
    }
}
