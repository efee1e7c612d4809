// Stand-in for the recorder library's player under the name the collection, theme and works screens use, which can't be had here: the same player as `a`, its listener set as `playListener`.
package com.maple.recorder.player;

public class AudioPlayer extends a {
    public c playListener;

    public void play(String path) {
        a = playListener;
        b(path);
    }
}
