package com.hh.voicechanger.fragment;

import androidx.fragment.app.FragmentActivity;

import com.demon.fmodsound.FmodSound;

import net.surina.soundtouch.SoundTouch;

/**
 * Runs the speed change off the main thread and posts the result back through runOnUiThread, where
 * ProcessFinishTask handles it. Once the user has left the screen nothing is shown or played.
 */
public class ProcessTask implements Runnable {
    public final String inputPath;
    public final String outputPath;
    public final DiyFragment fragment;

    public ProcessTask(DiyFragment fragment, final String inputPath, final String outputPath) {
        this.fragment = fragment;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        SoundTouch soundTouch = new SoundTouch();
        float multi = 1;
        // Above 50, each step adds 1/20, e.g. 70 gives 2.0 and 100 gives 3.5. Below 50, each step
        // removes 1/50, e.g. 25 gives 0.5.
        if (fragment.speedProgress > 50)
            multi = (float) (1 + (fragment.speedProgress - 50) / 20.0);
        else if (fragment.speedProgress < 50) {
            multi = (float) (1.0 - (50 - fragment.speedProgress) / 50.0);
        }
        soundTouch.setSpeed(multi);
        // ProcessFinishTask treats a return of 0 as success.
        int resultCode = soundTouch.processFile(inputPath, outputPath);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new ProcessFinishTask(this, resultCode));
        if (resultCode == 0)
            FmodSound.playSound(outputPath, 0);
    }
}
