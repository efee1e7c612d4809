/*
 * Handles taps on the voice-effect grid: the tapped position becomes the adapter's highlighted
 * item and the window's effectIndex. When a recording ends, 0 saves without an effect, and any
 * other value is applied through FmodSound, e.g. 3 yields a file ending _3.wav.
 */
package com.hh.voicechanger.floatwindow;

import android.view.View;
import android.widget.AdapterView;

import com.hh.voicechanger.adapter.VoiceTypeAdapter;

/**
 * 人声列表的点击，更新选中项
 */
public class PersonItemClickListener implements AdapterView.OnItemClickListener {
    public final FloatControlWindow window;

    public PersonItemClickListener(FloatControlWindow window) {
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 通知Adapter更新选中状态
        VoiceTypeAdapter adapter = window.personVoiceAdapter;
        adapter.selectedIndex = position;
        // Redraws every cell, so the previous highlight clears in the same pass that shows the new
        // one.
        adapter.notifyDataSetChanged();
        // 记录选中的变声效果
        window.effectIndex = position;
    }
}
