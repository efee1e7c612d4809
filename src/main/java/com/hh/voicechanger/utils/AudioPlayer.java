/*
 * Wraps one MediaPlayer at a time over an asset file. play releases any current player before it
 * builds a new one, and the last volume set is kept so that each new player starts at it.
 */
package com.hh.voicechanger.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one asset track at a time, e.g. "background_3.mp3" under a recording, at the set volume.
 */
public class AudioPlayer {
    public static AudioPlayer instance;
    public Context context;
    public MediaPlayer mediaPlayer;
    public float volume = 1f;

    public AudioPlayer(Context context) {
        // The application context is kept so that holding this player does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void play(String assetName, boolean loop) {
        stop();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor may be closed once setDataSource returns; prepare then runs
            // synchronously on the calling thread.
            fd.close();
            mediaPlayer.setLooping(loop);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
