package com.hh.voicechanger.adUtils;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;

import java.lang.ref.SoftReference;

/**
 * Keeps the splash ad that ended, where it was on screen, and the small window it may shrink into.
 */
public class SplashMinWindowManager {
    public static SplashMinWindowManager instance;

    public SoftReference<GMSplashAd> splashAdRef;
    public int[] splashLocation = new int[2];
    public int decorWidth;
    public int decorHeight;
    public boolean minWindowShown;
    public Rect directShowRect;
    public GMSplashMinWindowListener directShowListener;
    public int minWindowWidth;
    public int minWindowHeight;
    // 0 left, otherwise right
    public int minWindowPosition = 1;
    public int minWindowMarginX;
    public int minWindowMarginBottom;
    public long minWindowAnimDuration = 300;

    public static SplashMinWindowManager getInstance() {
        if (instance == null) {
            instance = new SplashMinWindowManager();
        }
        return instance;
    }

    /**
     * The small window is a third of the screen in each direction, near the bottom right corner.
     */
    public void prepareMinWindow(Context context) {
        minWindowWidth = decorWidth / 3;
        minWindowHeight = decorHeight / 3;
        minWindowMarginX = com.hh.voicechanger.utils.CommonUtils.dp2px(context, 16);
        minWindowMarginBottom = com.hh.voicechanger.utils.CommonUtils.dp2px(context, 100);
        int right = decorWidth - minWindowMarginX;
        int bottom = decorHeight - minWindowMarginBottom;
        directShowRect = new Rect(right - minWindowWidth, bottom - minWindowHeight, right, bottom);
    }

    public interface AdListener {
    }
}
