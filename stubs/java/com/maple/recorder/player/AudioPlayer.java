package com.maple.recorder.player;

/**
 * Stand-in for the recorder library's player under the name the collection, theme and works
 * screens use: the same player as {@link a}, its listener set as {@code playListener}.
 */
public class AudioPlayer extends a {
    public c playListener;

    public void play(String path) {
        a = playListener;
        b(path);
    }
}
