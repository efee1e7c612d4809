/*
 * Keeps MyProjectFragment's list highlight in step with playback: a false flag resets the
 * adapter's playIndex to -1 and redraws the whole list.
 */
package com.hh.voicechanger.fragment;

public class ProjectPlayCallback implements com.maple.recorder.player.a.c {
    public final MyProjectFragment fragment;

    public ProjectPlayCallback(MyProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(boolean playing) {
        System.out.println("adapter.getPlayIndex()：播放" + playing);
        if (!playing) {
            // playback stopped: clear the highlighted item
            fragment.adapter.playIndex = -1;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
