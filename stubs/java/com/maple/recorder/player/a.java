// Stand-in for the recorder library's player, which can't be had here: `b(path or url)` plays through MediaPlayer `b`, `c()` stops, `a()` tells whether it is playing. Listener `a` hears true when playback starts and false when it stops or completes.
package com.maple.recorder.player;

import android.media.MediaPlayer;

public class a {
    public c a;
    public MediaPlayer b;

    public interface c {
        void a(boolean playing);
    }

    public boolean a() {
        return b != null && b.isPlaying();
    }

    public void b(String path) {
        if (b != null) {
            b.release();
        }
        b = new MediaPlayer();
        try {
            b.setDataSource(path);
            b.setOnPreparedListener(mp -> {
                mp.start();
                if (a != null) {
                    a.a(true);
                }
            });
            b.setOnCompletionListener(mp -> c());
            b.prepareAsync();
        } catch (Exception ex) {
            ex.printStackTrace();
            c();
        }
    }

    public void c() {
        if (b != null) {
            b.release();
            b = null;
        }
        if (a != null) {
            a.a(false);
        }
    }

    public boolean isPlaying() {
        return a();
    }

    public void stop() {
        c();
    }
}
