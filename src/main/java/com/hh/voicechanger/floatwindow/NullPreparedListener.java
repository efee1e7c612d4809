/*
 * OnPreparedListener that does nothing, for callers that need a listener but no reaction.
 */
package com.hh.voicechanger.floatwindow;

import android.media.MediaPlayer;

/**
 * description ： 空的OnPreparedListener
 */
public class NullPreparedListener implements MediaPlayer.OnPreparedListener {


    @Override
    public void onPrepared(MediaPlayer mp) {

    }
}
