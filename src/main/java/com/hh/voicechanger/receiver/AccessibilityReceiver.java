/*
 * Broadcast receiver that forwards every broadcast it receives to one ActionListener's onDone.
 */
package com.hh.voicechanger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hh.voicechanger.interceptors.ActionListener;

/**
 * Tells the listener when MyAccessibilityService has been connected (broadcast BROADCAST_OF_ACCESSIBILITY).
 */
public class AccessibilityReceiver extends BroadcastReceiver {
    public ActionListener listener;

    public AccessibilityReceiver(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // MyAccessibilityService sends this broadcast on every accessibility event, so onDone may
        // run many times.
        listener.onDone();
    }
}
