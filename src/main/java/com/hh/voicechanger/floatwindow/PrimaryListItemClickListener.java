/*
 * Click handler for a FloatControlWindow list. The tapped position is an index into collectList,
 * and that item's audio URL goes to the window's startPlayback, so the adapter's rows must follow
 * collectList's order.
 */
package com.hh.voicechanger.floatwindow;

import android.view.View;

import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;

/**
 * description ： 列表项点击，播放对应音频
 */
public class PrimaryListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FloatControlWindow window;

    public PrimaryListItemClickListener(FloatControlWindow window) {
        this.window = window;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        window.startPlayback(window.collectList.get(position).getAudioUrl());
    }
}
