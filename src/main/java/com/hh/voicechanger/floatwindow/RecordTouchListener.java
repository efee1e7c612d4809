/*
 * Hold-to-record handler for the float window. DOWN brings the app task forward if needed, resets
 * recordDuration, builds a recorder for a fresh timestamped wav when storage and microphone
 * permissions are granted, and shows a new RecordingWindow. Gestures under 1000 ms are discarded
 * and their file deleted. Longer ones open the menu and take one of three routes by effectIndex
 * and speed. The window's fields carry all state between DOWN and UP.
 */
package com.hh.voicechanger.floatwindow;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hh.voicechanger.utils.AppHelper;

import java.io.File;
import java.util.List;

/**
 * Hold to record. DOWN starts the recorder and background track. UP, or a gesture the system
 * cancels, stops them and either saves with an effect, changes speed, or saves directly.
 */
public class RecordTouchListener implements View.OnTouchListener {
    public final FloatControlWindow window;

    public RecordTouchListener(FloatControlWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isAppRunning(window.context) ){
                    // 若APP在前台将APP激活到前台
                    ActivityManager activityManager = (ActivityManager) window.context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Scans up to 100 running tasks and moves each one whose top activity belongs
                    // to this package to the front.
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
                    if (null != runningTaskInfos && !runningTaskInfos.isEmpty()) {
                        for (int i = 0; i < runningTaskInfos.size(); i++) {
                            ActivityManager.RunningTaskInfo appTask = runningTaskInfos.get(i);
                            if (appTask.topActivity.getPackageName().equals(window.context.getPackageName())) {
                                activityManager.moveTaskToFront(appTask.id, 0);
                            }
                        }
                    }
                }
                // Reset so a value from the previous gesture is not read before UP sets the new
                // duration.
                window.recordDuration = 0L;

                //检查权限
                boolean granted = true;
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO};
                // Stops at the first permission not granted. Without all three, no new recordPath
                // or recorder is set, and later steps use the values the window already holds.
                for (int i=0;i<3;i++){
                    if (ContextCompat.checkSelfPermission(window.context,permissions[i])!= PackageManager.PERMISSION_GRANTED){
                        granted = false;
                        break;
                    }
                }
                if (granted){
                    // The name is the current millisecond count, e.g. 12345 gives
                    // wav_file/12345.wav, so recordings made in separate milliseconds never share
                    // a file.
                    window.recordPath = window.context.getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
                    File file = new File(window.recordPath);
                    com.maple.recorder.recording.b recordConfig = new com.maple.recorder.recording.b();
                    com.maple.recorder.recording.e.a transport = new com.maple.recorder.recording.e.b();
                    // Connects the recorder's data output to MaxValueListener before the recorder
                    // is constructed with this transport.
                    transport.b = new MaxValueListener(window);
                    window.recorder = new com.maple.recorder.recording.g(file, recordConfig, transport);
                }

                // The previous overlay is removed first, so at most one recording overlay from
                // this listener is on screen.
                if (window.recordingWindow != null) {
                    window.recordingWindow.hide();
                    window.recordingWindow = null;
                }
                window.recordingWindow = new RecordingWindow(window.context);
                if (window.backgroundIndex != 0) {
                    // backgroundVolume is on a 0–100 scale; dividing by 100.0 gives the engine's
                    // 0.0–1.0 range, e.g. 40 becomes 0.4.
                    window.audioEngine.setVolume((float) (window.backgroundVolume / 100.0));
                    window.audioEngine.play("background_" + window.backgroundIndex + ".mp3",true);
                }
                if (window.recorder != null) {
                    ((com.maple.recorder.recording.c) window.recorder).a();
                }
                if (window.delayTimer != null) {
                    window.delayTimer.cancel();
                    window.delayTimer = null;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Milliseconds from the DOWN that began this gesture to this event; e.g. 800 takes
                // the too-short branch and 1500 continues to saving.
                long time = motionEvent.getEventTime() - motionEvent.getDownTime();
                window.recordDuration = time;
                System.out.println("录制时间：" + window.recordDuration );
                // A too-short take undoes the DOWN steps and deletes its file. It returns before
                // the menu opens, so nothing is saved.
                if (time < 1000) {
                    AppHelper.showToast(window.context,"录制时间太短！");
                    if (window.backgroundIndex != 0) {
                        window.audioEngine.stop();
                    }
                    if (window.recorder != null) {
                        ((com.maple.recorder.recording.g) window.recorder).b();
                    }
                    if (window.recordingWindow != null){
                        window.recordingWindow.hide();
                    }
                    File file = new File(window.recordPath);
                    if (file.exists()){
                        file.delete();
                    }
                    return true;
                }

                // Only takes of at least 1000 ms reach this point, so the menu opens only after a
                // real recording.
                window.isMenuOpen = true;
                window.updateMenuVisibility();
                if (window.backgroundIndex != 0){
                    window.audioEngine.stop();
                }
                if (window.recordingWindow != null){
                    window.recordingWindow.hide();
                }
                if (window.recorder != null){
                    ((com.maple.recorder.recording.g) window.recorder).b();
                }
                if (window.delayTimer != null){
                    window.delayTimer.cancel();
                }
                // A voice effect (effectIndex not 0) runs first and mergeHandler then applies any
                // speed. Speed 50 counts as unchanged; with neither, the raw file is saved directly.
                if (window.effectIndex != 0){
                    // Any earlier processing window is dismissed first, so only one stays open.
                    if (window.processingWindow!=null){
                        window.processingWindow.dismiss();
                        window.processingWindow = null;
                    }
                    window.processingWindow = new AudioRecordingWindow(window.context);
                    // The effect index goes into the name, e.g. millis 12345 with effect 3 gives
                    // 12345_3.wav, kept apart from the raw take.
                    String resultPath = window.context.getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis() + "_" + window.effectIndex + ".wav";
                    //开启一个新的线程
                    Thread thread = new Thread(new SaveSoundTask(window,window.recordPath,resultPath));
                    // Saving runs off the UI thread; SaveSoundTask reports success or failure back
                    // through mergeHandler.
                    thread.start();
                }
                else if (window.speed != 50){
                    if (window.processingWindow!=null){
                        window.processingWindow.dismiss();
                        window.processingWindow = null;
                    }
                    window.processingWindow = new AudioRecordingWindow(window.context);
                    // Effect 0 with a changed speed skips FmodSound and sends the raw take
                    // straight to speed processing.
                    window.changeSpeedAndProcess(window.recordPath);
                }
                else {
                    // recordPath is now the saved work, so closing the menu must not delete it.
                    window.recorder = null;
                    window.saveResult(window.recordPath);
                }
                break;
        }

        return true;
    }
    /**
     * Looks only at the single most recent task; true when its top activity is in this package,
     * false when the list is null or empty.
     */
    private boolean isAppRunning(Context context ) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (null != tasks && !tasks.isEmpty()) {
            ActivityManager.RunningTaskInfo task = tasks.get(0);
            return task.topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

}
