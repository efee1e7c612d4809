/*
 * Receives the data objects delivered through the recorder's transport, which RecordTouchListener
 * wires up, and logs each object's maximum value. The cast expects every object to be an a.a_2, or
 * it throws ClassCastException.
 */
package com.hh.voicechanger.floatwindow;

import android.util.Log;

public class MaxValueListener implements com.maple.recorder.recording.e.c {
    public final FloatControlWindow window;

    public MaxValueListener(FloatControlWindow window) {
        this.window = window;
    }

    @Override
    public void a(com.maple.recorder.recording.a data) {
        com.maple.recorder.recording.a.a_2 maxValue = (com.maple.recorder.recording.a.a_2) data;
        Log.d("数据监听", "最大值: " + maxValue.a());
        if (window.recordingWindow != null) {
            maxValue.a();
            window.recordingWindow.contentView.isAttachedToWindow();
        }
    }
}
