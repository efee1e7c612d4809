/*
 * Handles taps on the background-sound grid. The tapped position becomes both the adapter's
 * highlighted item and the window's backgroundIndex, which RecordTouchListener reads when the next
 * recording starts.
 */
package com.hh.voicechanger.floatwindow;

import android.view.View;
import android.widget.AdapterView;

import com.hh.voicechanger.adapter.VoiceTypeAdapter;

/**
 * 背景音列表的点击，更新选中项
 */
public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final FloatControlWindow window;
    public BackgroundItemClickListener(FloatControlWindow window) {
        this.window = window;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 通知Adapter更新选中状态
        VoiceTypeAdapter adapter = window.backgroundVoiceAdapter;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();

        // RecordTouchListener skips the background track when this is 0; position 2, for example,
        // makes the next recording play background_2.mp3.
        window.backgroundIndex = position;
    }
}
