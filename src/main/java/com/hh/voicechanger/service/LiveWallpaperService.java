/*
 * Provides a wallpaper engine that reads the saved skin path when its surface appears. A decodable
 * image is drawn once, scaled to the surface. Any other path goes to a looping, silent MediaPlayer
 * that starts once it is prepared, and the player is released when the surface goes away. A static
 * helper tells whether the active live wallpaper belongs to a given package.
 */
package com.hh.voicechanger.service;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Live wallpaper of the chosen skin (the last one applied, "selectHistory"): a picture is drawn
 * over the whole surface, anything else is played as a muted looping video.
 */
public class LiveWallpaperService extends WallpaperService {

    /**
     * Whether the current live wallpaper is the given package's.
     */
    public static boolean isLiveWallpaperSet(Context context, String packageName) {
        // getWallpaperInfo returns null when the current wallpaper is not a live one, which reads
        // as false here.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getPackageName().equals(packageName);
    }

    @Override
    public Engine onCreateEngine() {
        return new SkinEngine();
    }

    public class SkinEngine extends Engine {
        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The path is read each time a surface is created, so a newly chosen skin shows only
            // after the surface is recreated.
            String path = getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getString("selectHistory", null);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                Canvas canvas = holder.lockCanvas();
                // A null source rectangle draws the whole bitmap stretched to the surface frame,
                // without keeping its aspect ratio.
                canvas.drawBitmap(bitmap, null, holder.getSurfaceFrame(), null);
                holder.unlockCanvasAndPost(canvas);
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                // prepareAsync keeps the engine callback from blocking; playback begins in
                // onPrepared.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
