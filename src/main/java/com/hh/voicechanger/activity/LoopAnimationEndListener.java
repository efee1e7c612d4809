/*
 * Restarts the given animator whenever an animation ends, so when registered on that same animator
 * it loops without end. The activity argument is accepted but not stored.
 */
package com.hh.voicechanger.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class LoopAnimationEndListener extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;

    public LoopAnimationEndListener(SetLocalActivity activity, ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animator.start();
    }
}
