/*
 * Runs an asynchronous FmodSound save and routes its result back to DiyFragment. On finish the
 * input file is deleted, and then, on the UI thread, the output goes to showResult or to
 * processAndSave depending on speedProgress. On error, showResult(null) is posted instead.
 */
package com.hh.voicechanger.fragment;

import androidx.fragment.app.FragmentActivity;

import com.demon.fmodsound.FmodSound;

import java.io.File;

/**
 * Saves inputPath with the pitch effect into outputPath. personPitch is read when run() executes,
 * not when the task is built. Once the user has left the screen nothing is shown or played.
 */
public class SaveSoundTask implements Runnable {
    public final DiyFragment fragment;
    public final String inputPath;
    public final String outputPath;

    public SaveSoundTask(DiyFragment fragment, String inputPath, String outputPath) {
        this.fragment = fragment;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        FmodSound.saveSoundAsync(inputPath, outputPath, fragment.personPitch, new FmodSound.ISaveSoundListener() {
            @Override
            public void onFinish(final String inputPath, final String outputPath, int code) {
                // The input file is removed before the activity check, so it is deleted even when
                // the screen is gone; the result code is never examined.
                if (new File(inputPath).exists()) {
                    new File(inputPath).delete();
                }
                FragmentActivity activity = fragment.getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A speedProgress of 50 sends the output to showResult and starts
                        // playback; any other value hands it to processAndSave instead, and
                        // nothing is played here.
                        if (fragment.speedProgress == 50) {
                            fragment.showResult(outputPath);
                        } else {
                            fragment.processAndSave(outputPath);
                        }
                    }
                });
                System.out.println("保存成功：" + outputPath);
                // speedProgress is read again here on the callback thread, separately from the
                // posted UI task, and playSound is started from this thread.
                if (fragment.speedProgress == 50) {
                    FmodSound.playSound(outputPath, 0);
                }
            }

            @Override
            public void onError(String message) {
                // On error the input file is left in place.
                System.out.println("保存失败：" + message);
                FragmentActivity activity = fragment.getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment.showResult(null);
                    }
                });
            }
        });
    }
}
