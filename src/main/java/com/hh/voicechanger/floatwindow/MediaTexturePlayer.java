/*
 * Floating window that shows either a looping, muted video or a single still image inside a
 * TextureView. Construction only stores the path, type, size and offset. show sizes the layout and
 * then registers the surface listener, so rendering begins only when the TextureView reports its
 * surface texture. That callback wraps the texture in a Surface field that both paths share: type
 * 0 prepares a MediaPlayer on a PlaybackThread, and any other type decodes and draws a bitmap on
 * its own thread. onSurfaceTextureDestroyed clears the shared surface and stops whichever worker
 * belongs to the type.
 */
package com.hh.voicechanger.floatwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * description ： 通过TextureView播放 视频/轮播图 资源时的悬浮窗
 */
public class MediaTexturePlayer extends FloatWindowBase implements TextureView.SurfaceTextureListener {


    /**
     * 视频/轮播图 资源地址
     */
    public String mediaPath = null;
    /**
     * 资源类型 0 视频 other 轮播图
     */
    public int mediaType = 0;
    /**
     * 悬浮窗高度
     */
    public int height = 0;
    /**
     * 悬浮窗宽度
     */
    public int width = 0;
    public RelativeLayout rootLayout;
    public TextureView textureView;
    /**
     * 媒体播放器
     */
    public MediaPlayer mediaPlayer;
    public View overlayView;
    public Surface surface;
    /**
     * 画面偏移量
     */
    public int offset = 0;
    /**
     * 绘制图片的线程
     */
    public Thread drawThread;


    public MediaTexturePlayer(Context context, String mediaPath, int type, int width, int height, int offset) {
        super(context);
        mode = 4;
        this.width = width;
        this.mediaPath = mediaPath;
        this.mediaType = type;
        this.height = height;
        this.offset = offset;
    }

    /**
     * rootLayout and textureView must be non-null here because their layout params are read. A
     * single params object receives the constructor's width and height and is applied to both
     * views. The listener is set after super.show(), so playback starts when the surface becomes
     * available, not in this method.
     */
    @Override
    public synchronized void show() {
        //适应展示的横竖屏幕宽度、高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        System.out.println("params.width=" + params.width);
        System.out.println("params.height=" + params.height);
        rootLayout.setLayoutParams(params);
        textureView.setLayoutParams(params);
        super.show();
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Kept in a field so the worker thread and onPrepared can reach it, and so that
        // destruction can signal them by setting it to null.
        surface = new Surface(surfaceTexture);
        // Type 0 means video; every other value is treated as an image file.
        if (mediaType == 0) {
            new PlaybackThread().start();
        } else {
            drawThread = new Thread(new BitmapDrawRunnable());
            drawThread.start();
        }
    }

    /**
     * 用TextureView播放视频的线程
     */
    public class PlaybackThread extends Thread {

        /**
         * prepare() blocks until the source is ready, which is why it runs off the main thread;
         * onPrepared then starts playback. Any failure, such as a bad path or URL, is only printed
         * and leaves nothing playing.
         */
        @Override
        public void run() {
            try {
                mediaPlayer = new MediaPlayer();
                // Paths that start with http are streamed as given; anything else, an empty path
                // included, goes through File as a local path.
                if (!TextUtils.isEmpty(mediaPath) && mediaPath.startsWith("http")) {
                    mediaPlayer.setDataSource(mediaPath);
                } else {
                    File file = new File(mediaPath);
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                }
                mediaPlayer.setSurface(surface);
                mediaPlayer.setLooping(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Video plays on a loop with both channels at zero volume.
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // A surface destroyed before this player was ready: it is released, not started.
                        if (surface == null) {
                            mp.release();
                            return;
                        }
                        // The fitting transform is applied only when an offset was given. With
                        // offset 0 the video keeps the TextureView's default stretch to the view's
                        // size.
                        if (offset != 0) {
                            updateVideoTransform(textureView.getWidth(), textureView.getHeight());
                        }
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新视频适应窗口方向
     */
    public void updateVideoTransform(float width, float height) {
        // Fits the media to cover the view, cropping the side that overflows.
        Matrix matrix = new Matrix();
        // 获取视频的真实宽度和高度
        int videoWidth = 0;
        int videoHeight = 0;

        // The source size comes from the player for video, so for type 0 the player must already
        // be prepared; for images the file is decoded again.
        if (mediaType == 0) {
            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);
            videoWidth = bitmap.getWidth();
            videoHeight = bitmap.getHeight();
        }

        // 计算缩放因子
        float widthScaleFactor = width / videoWidth;
        // Each factor is how much the source must grow to fill that side of the view. The
        // following preScale first undoes the TextureView's default stretch, and the larger factor
        // is then applied so the source covers the whole view.
        float heightScaleFactor = height / videoHeight;

        // 调整缩放
        matrix.preScale(videoWidth / width, videoHeight / height);
        Log.d("matrix", matrix.toString());

        // 根据缩放因子调整画面的尺寸
        if (widthScaleFactor >= heightScaleFactor) {
            // Width needs the larger factor, so the source fills the width and overflows top and
            // bottom.
            matrix.preScale(widthScaleFactor, widthScaleFactor);
            // A non-zero offset replaces centring and shifts the picture vertically by that many
            // pixels.
            if (offset != 0) {
                matrix.postTranslate(0, offset);
            } else {
                // Centres the overflow. Example: a 1920x1080 view and a 1080x1920 source give
                // factors 1.778 and 0.5625. The source is scaled by 1.778 to 3413 high and moved
                // by (1080 - 3413) / 2 ≈ -1167.
                matrix.postTranslate(0, (height - videoHeight * widthScaleFactor) / 2);
            }
        } else {
            // Height needs the larger factor, so the source fills the height and overflows left
            // and right; a non-zero offset then shifts it horizontally instead of centring it.
            matrix.preScale(heightScaleFactor, heightScaleFactor);
            if (offset != 0) {
                matrix.postTranslate(offset, 0);
            } else {
                // Mirror of the other branch. Example: a 1080x1920 view and a 1920x1080 source are
                // scaled by 1.778 to 3413 wide and moved by (1080 - 3413) / 2 ≈ -1167.
                matrix.postTranslate((width - videoWidth * heightScaleFactor) / 2, 0);
            }
        }

        // setTransform replaces any earlier matrix, so every call is computed again from the
        // stretched default.
        textureView.setTransform(matrix);
        //提交效果
        textureView.postInvalidate();

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    /**
     * Setting the surface to null first tells a player still preparing to release itself in
     * onPrepared. Returning true lets the TextureView release the SurfaceTexture itself. For
     * images only an interrupt is sent, and the draw thread checks it once, before it draws.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        System.out.println("onSurfaceTextureDestroyed onSurfaceTextureDestroyed");
        surface = null;
        if (mediaType == 0) {
            if (mediaPlayer != null) {

                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } else {
            if (drawThread != null && drawThread.isAlive()) {
                drawThread.interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * 在surface上绘制图片
     */
    public class BitmapDrawRunnable implements Runnable {

        public BitmapDrawRunnable() {}


        /**
         * Draws only once. The decoded bitmap is scaled into the whole view area on the surface's
         * canvas and posted, then updateVideoTransform corrects the stretch using the bitmap's
         * real aspect ratio.
         */
        @Override
        public void run() {
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);
            // Nothing is drawn from a file that is no picture, nor once the surface is destroyed.
            if (bitmap == null || Thread.currentThread().isInterrupted()) {
                return;
            }
            Canvas canvas = surface.lockCanvas(new Rect());
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, textureView.getWidth(), textureView.getHeight()), paint);
            surface.unlockCanvasAndPost(canvas);//将canvas提交到Surface中
            updateVideoTransform(textureView.getWidth(), textureView.getHeight());
        }
    }
}
