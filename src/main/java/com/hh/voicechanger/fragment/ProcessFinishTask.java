/*
 * Runs on the main thread after ProcessTask ends: it deletes the unprocessed input, then hands
 * showResult the output path on result code 0, otherwise null.
 */
package com.hh.voicechanger.fragment;

import java.io.File;

public class ProcessFinishTask implements Runnable {
    public final int resultCode;
    public final ProcessTask task;

    public ProcessFinishTask(ProcessTask task, final int resultCode) {
        this.task=task;
        this.resultCode = resultCode;
    }

    public void run() {
        if (new File(task.inputPath).exists())
            new File(task.inputPath).delete();
        if (resultCode == 0) {
            task.fragment.showResult(task.outputPath);
        } else {
            task.fragment.showResult(null);
        }
    }
}
