package com.hh.voicechanger.floatwindow;

import android.media.MediaPlayer;

/**
 * description ： 空的OnPreparedListener
 */
public class NullPreparedListener implements MediaPlayer.OnPreparedListener {


    /**
     * Ignores the prepared event, so the player does not start when it becomes ready.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

    }
}
