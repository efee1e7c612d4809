/*
 * Finishes shrinking a splash ad into a small window. When the animation ends, the splash view is
 * detached, its animated scale and position are reset, and it is placed full-size in windowLayout.
 * windowLayout is then added to content at the small-window size from SplashMinWindowManager and
 * moved to the target coordinates.
 */
package com.hh.voicechanger.adUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * When the shrinking animation ends, the splash view moves into the small window, which takes
 * its place on screen.
 */
public class MinWindowAnimatorListener extends AnimatorListenerAdapter {
    public final SplashMinWindowManager minWindowManager;
    public final View splashView;
    public final ViewGroup content;
    public final float targetX;
    public final float targetY;
    public final FrameLayout windowLayout;

    /**
     * listener and splashLocation are accepted but not kept.
     */
    public MinWindowAnimatorListener(SplashMinWindowManager minWindowManager, SplashMinWindowManager.AdListener listener, View splashView, ViewGroup content,
                                     float targetX, int[] splashLocation, float targetY, FrameLayout windowLayout) {
        this.minWindowManager = minWindowManager;
        this.splashView = splashView;
        this.content = content;
        this.targetX = targetX;
        this.targetY = targetY;
        this.windowLayout = windowLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detached first, since a view may have only one parent.
        com.hh.voicechanger.utils.CommonUtils.removeFromParent(splashView);
        // Undoes the scale and offsets left by the animation, so the view fills windowLayout at
        // normal size.
        splashView.setScaleX(1f);
        splashView.setScaleY(1f);
        splashView.setX(0f);
        splashView.setY(0f);
        windowLayout.addView(splashView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        content.addView(windowLayout, new FrameLayout.LayoutParams(minWindowManager.minWindowWidth, minWindowManager.minWindowHeight));
        // Positioned after it is added, in content's coordinates.
        windowLayout.setX(targetX);
        windowLayout.setY(targetY);
    }
}
