/*
 * When a(false) is called, sets the adapter's play index to -1 so no row is marked as playing,
 * then redraws the whole list. a(true) only logs.
 */
package com.hh.voicechanger.activity;

public class MyCollectPlayListener implements com.maple.recorder.player.a.c {
    public final MyCollectActivity activity;

    public MyCollectPlayListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isPlaying) {
        System.out.println("adapter.getPlayIndex()：播放" + isPlaying);
        if (!isPlaying) {
            activity.resourceAdapter.playIndex = -1;
            activity.resourceAdapter.notifyDataSetChanged();
        }
    }
}
