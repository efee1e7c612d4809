/*
 * When a(false) is called, sets the collect adapter's play index to -1 so no row is marked as
 * playing, then redraws the whole list. a(true) only logs.
 */
package com.hh.voicechanger.activity;

public class MyThemeDetailsPlayListener implements com.maple.recorder.player.a.c {
    public final MyThemeDetailsActivity activity;

    public MyThemeDetailsPlayListener(MyThemeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isPlaying) {
        System.out.println("adapter.getPlayIndex()：播放" + isPlaying);
        if (!isPlaying) {
            activity.collectAdapter.playIndex = -1;
            activity.collectAdapter.notifyDataSetChanged();
        }
    }
}
