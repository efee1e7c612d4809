package com.hh.voicechanger.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Replays the tip animation until maxRetries drops below zero, then hides the tip.
 */
public class TipAnimationEndListener extends AnimatorListenerAdapter {
    public final SetLocalActivity activity;
    public final ObjectAnimator animator;

    public TipAnimationEndListener(SetLocalActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Starting from 6, the tip replays at 5 down to 0 and hides at -1, so the arrow moves down
        // seven times in total.
        activity.maxRetries--;
        if (activity.maxRetries < 0) {
            activity.rl_tip.setVisibility(View.GONE);
        } else {
            animator.start();
        }
    }
}
