package com.hh.voicechanger.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hh.voicechanger.floatwindow.MediaTexturePlayer;

/**
 * Shows the applied skin ("path", "mediaType" 0 video / other picture, "distance" offset) over the
 * keyboard area at the bottom of the screen, replacing the one shown before.
 */
public class KeyboardWindowService extends Service {
    public MediaTexturePlayer window;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (window != null && window.attached) {
            window.windowManager.removeView(window.floatView);
        }
        // The keyboard area keeps the 983:667 width-to-height ratio of the skin preview.
        int width = com.hh.voicechanger.utils.CommonUtils.getScreenWidth(this);
        window = new MediaTexturePlayer(this, intent.getStringExtra("path"), intent.getIntExtra("mediaType", 0),
                width, width * 667 / 983, intent.getIntExtra("distance", 0));
        window.show();
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
