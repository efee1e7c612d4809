/*
 * Ties a FloatControlWindow's life to this started service: the window is built in onCreate, and a
 * receiver registered there for the service's lifetime calls stopSelf.
 */
package com.hh.voicechanger.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.hh.voicechanger.floatwindow.FloatControlWindow;

/**
 * Keeps the floating voice window over other apps; the window's exit (broadcast CLOSE_WINDOW)
 * stops the service.
 */
public class FloatControlService extends Service {
    public FloatControlWindow window;

    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the pair matches once per service
        // instance; stopSelf leads to that onDestroy.
        registerReceiver(closeReceiver, new IntentFilter("CLOSE_WINDOW"));
        window = new FloatControlWindow(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
