/*
 * Drives HomeFragmentNew's time label from a CountDownTimer. Each tick writes the elapsed seconds
 * to tv_time, and finishing resets the label and stops audioPlayer if it is playing.
 */
package com.hh.voicechanger.fragment;

import android.os.CountDownTimer;

import com.hh.voicechanger.utils.AppHelper;

public class HomeCountDownTimer extends CountDownTimer {
    public final HomeFragmentNew fragment;

    /**
     * millisInFuture should equal fragment.maxDuration, because onTick subtracts the remaining
     * time from maxDuration; otherwise the elapsed value shown is offset by the difference.
     */
    public HomeCountDownTimer(HomeFragmentNew fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows elapsed time, not remaining. For example, maxDuration 30000 and millisUntilFinished
        // 12000 give (30000 - 12000) / 1000 = 18 seconds.
        fragment.tv_time.setText(AppHelper.formatDuration((fragment.maxDuration - millisUntilFinished) / 1000));
    }

    @Override
    public void onFinish() {
        fragment.tv_time.setText("00:00");
        if (fragment.audioPlayer.isPlaying()) {
            fragment.audioPlayer.stop();
        }
    }
}
