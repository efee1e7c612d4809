/*
 * Runs FmodSound's effect save for one recording and reports the outcome to the window's
 * mergeHandler. arg1 = 1 marks the message as coming from this task. arg2 is -1 on error, or 0 on
 * success with the output path in obj. Only the success path deletes the input file.
 */
package com.hh.voicechanger.floatwindow;

import android.os.Message;

import com.demon.fmodsound.FmodSound;

import java.io.File;

/**
 * Runnable，负责实际的音效保存操作
 */
public class SaveSoundTask implements Runnable {
    public final FloatControlWindow window;
    public final String inputPath;
    public final String outputPath;

    public SaveSoundTask(FloatControlWindow window, String inputPath, String outputPath) {
        this.window = window;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        // effectIndex is read when run executes, not when the task is built, so a selection
        // changed in between applies to this save.
        FmodSound.saveSoundAsync(inputPath, outputPath,
                window.effectIndex,
                new FmodSound.ISaveSoundListener() {
                    @Override
                    public void onError(String error) {
                        // 通知主线程 错误
                        System.out.println("保存失败：" + error);
                        Message msg = new Message();
                        msg.arg1 =1;
                        msg.arg2 = -1;
                        window.mergeHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFinish(String inputPath, String outputPath, int type) {
                        // 通知主线程 完成
                        // 删除临时文件
                        File file = new File(inputPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        Message msg = new Message();
                        msg.arg1 =1;
                        msg.arg2 = 0;
                        msg.obj = outputPath;
                        window.mergeHandler.sendMessage(msg);
                    }
                });
    }
}
