/*
 * Previews one local video or image, chosen on the previous screen, inside a rounded TextureView,
 * with a keyboard picture the user can drag over it. When the texture becomes available, a worker
 * thread either plays the video muted and looping or draws the image once; adjustVideoTransform
 * then center-crops the content and stores the crop shift in previewOffset. On commit, and only
 * when permissionGranted and overlay permission both hold, a reward video is shown, and either
 * outcome calls applyKeyboardSkin. That method sends the path, an offset and the media type to
 * KeyboardWindowService, records a history entry, and then moves on to the live-wallpaper flow or
 * to TestKeyboardActivity. surface, mediaPlayer and previewOffset are shared between the UI
 * thread, the surface callbacks and the worker threads.
 */
package com.hh.voicechanger.activity;

import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.bean.MediaDetailsInfo;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.receiver.AccessibilityReceiver;
import com.hh.voicechanger.service.KeyboardWindowService;
import com.hh.voicechanger.service.LiveWallpaperService;
import com.hh.voicechanger.utils.UserPrefs;
import com.hh.voicechanger.widget.RoundOutlineProvider;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Implements SurfaceTextureListener, so the life of the preview's texture decides when playback or
 * drawing starts and stops.
 */
public class SetLocalActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    @BindView(R.id.img_keyboard)
    public ImageView img_keyboard;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R.id.videoView)
    public TextureView videoView;
    @BindView(R.id.rl_tip)
    public RelativeLayout rl_tip;
    @BindView(R.id.img_animation)
    public ImageView img_animation;
    /**
     * Registered in initViews and unregistered in onDestroy; it stays null if initViews never ran,
     * which the null check in onDestroy allows for.
     */
    public AccessibilityReceiver accessibilityReceiver;
    /**
     * Wraps the TextureView's SurfaceTexture. It is set when the texture becomes available and
     * nulled when it is destroyed; the player's prepared callback reads it to detect a surface
     * that has already gone.
     */
    public Surface surface;
    public Thread imageThread;
    public MediaPlayer mediaPlayer;
    public String mediaPath;
    /**
     * Half the leftover space along the cropped axis, truncated to an int by adjustVideoTransform;
     * it is zero or negative whenever the content overflows the view. applyKeyboardSkin subtracts
     * the keyboard's top from it.
     */
    public int previewOffset = 0;
    public MediaDetailsInfo mediaInfo;
    /**
     * 0 selects the MediaPlayer path; any other value is drawn as a still bitmap.
     */
    public int mediaType = 0;//视频或图片
    public boolean permissionGranted=false;
    public static final int DEFAULT_MODE = 0;
    public int maxRetries = 6;
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_local;
    }

    @Override
    public void initViews() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The keyboard picture spans the screen width minus boardPx and keeps a 983:667 aspect
        // ratio. Multiplying before dividing keeps integer precision: a 1080 px screen with
        // boardPx 90 gives width 990 and height 990*667/983 = 671.
        int boardPx = com.hh.voicechanger.utils.CommonUtils.dip2px(this, 30);
        int contentWidth = dm.widthPixels - boardPx;
        layoutParams.width = contentWidth;
        layoutParams.height = contentWidth * 667 / 983;
        img_keyboard.setLayoutParams(layoutParams);

        // When extras are present they must carry a MediaDetailsInfo under "data". Without extras,
        // mediaPath stays null and mediaType stays 0, so the video path is taken.
        if (getIntent().getExtras() != null) {
            mediaInfo = (MediaDetailsInfo) getIntent().getExtras().get("data");
            mediaPath = mediaInfo.getImgUrl();
            mediaType=mediaInfo.getMediaType();
            showTitle("Diy制作");
        }

        img_keyboard.setOnTouchListener(new KeyboardDragTouchListener(this));
        videoView.setSurfaceTextureListener(this);
        videoView.setOutlineProvider(new RoundOutlineProvider(com.hh.voicechanger.utils.CommonUtils.dip2px(this, 15)));
        videoView.setClipToOutline(true);

        rl_tip.setOutlineProvider(new RoundOutlineProvider(com.hh.voicechanger.utils.CommonUtils.dip2px(this, 15)));
        rl_tip.setClipToOutline(true);
        // Any touch on the tip hides it. Returning false leaves the event unconsumed, so it is not
        // swallowed here.
        rl_tip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rl_tip.setVisibility(View.GONE);
                return false;
            }
        });
        // Two one-second linear bounces of 100 px, one downward and one upward. Each is given a
        // listener that holds the other animation, and only the downward one is started here.
        ObjectAnimator downAnimation = ObjectAnimator.ofFloat(img_animation, "translationY", 0f,100,0);
        ObjectAnimator upAnimation = ObjectAnimator.ofFloat(img_animation, "translationY", 0f,-100,0);
        downAnimation.setDuration(1000);
        upAnimation.setDuration(1000);
        downAnimation.setInterpolator(new LinearInterpolator());
        upAnimation.setInterpolator(new LinearInterpolator());

        downAnimation.addListener(new TipAnimationEndListener(this,upAnimation));
        upAnimation.addListener(new LoopAnimationEndListener(this,downAnimation));
        downAnimation.start();

        // Listens only for the custom "BROADCAST_OF_ACCESSIBILITY" action. Registering here pairs
        // with the unregister in onDestroy.
        accessibilityReceiver = new AccessibilityReceiver(new SetLocalCallback(this));
        IntentFilter filter=new IntentFilter();
        filter.addAction("BROADCAST_OF_ACCESSIBILITY");
        registerReceiver(accessibilityReceiver,filter);
    }

    @OnClick(R.id.tv_commit)
    public void clickCommit(View view) {
        // Both the success and the failure callbacks apply the skin, so a reward video that fails
        // to load does not block the user.
        if (isReady()) {
            AdManager adManager = new AdManager(this);
            adManager.showRewardVideo(new ResponseListener() {
                @Override
                public void onFailure() {
                    applyKeyboardSkin(SetLocalActivity.this);
                }

                @Override
                public void success() {
                    applyKeyboardSkin(SetLocalActivity.this);
                }
            });
        }else{
            // The overlay check is repeated here, so the permission screen opens whenever either
            // requirement is missing at the time of the click.
            boolean openView = com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(this);
            if (!permissionGranted||!openView) {
                Intent intent=new Intent(this,RequestPermissionActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * True only when permissionGranted holds and the app may draw overlays.
     */
    public final boolean isReady() {
        boolean openView = com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(this);
        if (permissionGranted && openView) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isReady();
    }

    /**
     * Static and taking the activity so that the ad callbacks can call it. Example: previewOffset
     * -31 and a keyboard top of 300 send a "distance" of -331. The toast is shown right after
     * startService, without waiting for the service.
     */
    public static void applyKeyboardSkin(SetLocalActivity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), KeyboardWindowService.class);
        intent.putExtra("path",activity.mediaPath);
        intent.putExtra("distance",activity.previewOffset-activity.img_keyboard.getTop());
        intent.putExtra("mediaType",activity.mediaType);
        activity.startService(intent);
        com.hh.voicechanger.utils.AppHelper.showToast(activity,"恭喜皮肤设置成功！");

        // Resource type 0 is stored together with the full media info. The same object is saved to
        // prefs and then posted on EventBus so that subscribers see the new entry.
        HistoryInfo historyInfo = new HistoryInfo();
        historyInfo.setResourceType(0);
        historyInfo.setMediaDetailsInfo(activity.mediaInfo);
        UserPrefs.saveHistory(activity, historyInfo);
        EventBus.getDefault().post(historyInfo);
        if (!LiveWallpaperService.isLiveWallpaperSet(activity, activity.getPackageName())) {
            // A Handler built with no Looper argument binds to the calling thread's Looper, so
            // this must run on a thread that has one. The 1500 ms delay lets the toast show before
            // the runnable fires.
            Handler handler=new Handler();
            handler.postDelayed(new SetLocalPermissionRunnable(activity), 1500);
        }else {
            // The live wallpaper is already this app's, so setup is skipped and the user goes
            // straight to testing the keyboard.
            activity.startActivity(new Intent(activity, TestKeyboardActivity.class));
            activity.finish();
        }
    }

    /**
     * 当Activity被销毁时，解注册 Receiver
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (accessibilityReceiver != null) {
            unregisterReceiver(accessibilityReceiver);
        }
    }

    /**
     * TestKeyboardActivity is started before the system live-wallpaper picker, which is preset to
     * LiveWallpaperService. The test screen therefore sits beneath the picker when the user
     * returns, and this screen finishes.
     */
    public final void openLiveWallpaper() {
        startActivity(new Intent(this, TestKeyboardActivity.class));
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 on API 23 or higher is handled, and only the first result is
        // checked; a denial does nothing.
        if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openLiveWallpaper();
            }
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // The surface must exist before either task runs, because both write to it. The image
        // task's thread is kept so that onSurfaceTextureDestroyed can interrupt it.
        if (mediaType==0){
            new VideoPlayTask().start();
        }else {
            imageThread=new Thread(new SurfaceDrawTask());
            imageThread.start();
        }

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        System.out.println("onSurfaceTextureDestroyed onSurfaceTextureDestroyed");
        // Nulled before the player is released, so a prepare still running on the worker thread
        // finds null in onPrepared and releases its player instead of starting it.
        surface = null;
        if (mediaType==0){
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }else {
            if(imageThread!=null&&imageThread.isAlive()){
                imageThread.interrupt();
            }
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Runs on its own thread because prepare() blocks until the file is ready. Any failure, such
     * as a null or unreadable path, is only printed, which leaves the preview blank.
     */
    public class VideoPlayTask extends Thread {
        @Override
        public void run() {
            try {
                File file = new File(mediaPath);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.setSurface(surface);
                mediaPlayer.setLooping(true);//设置循环播放
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Both channels are set to zero, so the preview is silent.
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        // A surface destroyed before this player was ready: it is released, not started.
                        if (surface == null) {
                            player.release();
                            return;
                        }
                        // The video's size is known only after preparation, which is why the
                        // transform is computed here and not when the surface appears.
                        adjustVideoTransform(SetLocalActivity.this, videoView.getWidth(), videoView.getHeight());
                        System.out.println("mediaPlayer videoWidth:" + mediaPlayer.getVideoWidth());
                        System.out.println("mediaPlayer videoHeight:" + mediaPlayer.getVideoHeight());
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
     * Draws the image once, stretched to the full view bounds. The later transform then restores
     * the image's aspect ratio and center-crops it.
     */
    public class SurfaceDrawTask implements Runnable{
        @Override
        public void run() {
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);
            // Nothing is drawn from a file that is no picture, nor once the surface is destroyed.
            if (bitmap == null || Thread.currentThread().isInterrupted()) {
                return;
            }
            //锁定画布
            Canvas canvas = surface.lockCanvas(new Rect());
            //根据Bitmap的宽高进行绘制
            Paint paint=new Paint();
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),new Rect(0, 0, videoView.getWidth(), videoView.getHeight()), paint);
            //绘制完成解锁画布
            surface.unlockCanvasAndPost(canvas);
            // The file is decoded a second time inside adjustVideoTransform to get the bitmap's
            // size.
            adjustVideoTransform(SetLocalActivity.this, videoView.getWidth(), videoView.getHeight());
        }
    }

    /**
     * TextureView stretches its content to fill the view. The first preScale undoes that stretch,
     * and the second applies the larger of the two fit ratios, so the content covers the view and
     * overflows along one axis. Example: a 1000x500 view and a 1920x1080 video give scaleX 0.521
     * and scaleY 0.463, so height 1080*0.521 = 562.5, extra = (500-562.5)/2 = -31.25, a shift up
     * by 31.25 and previewOffset -31.
     */
    public static void adjustVideoTransform(SetLocalActivity activity, float viewWidth, float viewHeight) {
        Matrix matrix = new Matrix();
        int videoWidth;
        int videoHeight;
        if (activity.mediaType==0){
            videoWidth=activity.mediaPlayer.getVideoWidth();
            videoHeight=activity.mediaPlayer.getVideoHeight();
        }else {
            Bitmap bitmap = BitmapFactory.decodeFile(activity.mediaPath);
            videoWidth=bitmap.getWidth();
            videoHeight=bitmap.getHeight();
        }

        // 计算视频与屏幕的比例
        float scaleX = viewWidth / videoWidth;
        float scaleY = viewHeight / videoHeight;

        matrix.preScale(videoWidth / viewWidth, videoHeight / viewHeight);
        Log.d("matrix", matrix.toString());
        if (scaleX >= scaleY) {
            matrix.preScale(scaleX, scaleX);
            float newSize = videoHeight * scaleX;
            float extra = (viewHeight - newSize) / 2;  //屏幕高度-视频高度  求得剩余空间的一半

            //上下两边全裁剪
            activity.previewOffset=(int) extra;
            matrix.postTranslate(0, extra);
        } else {
            // Here the height fits exactly and the width overflows, so extra is a horizontal
            // shift, and that value is what previewOffset receives.
            matrix.preScale(scaleY, scaleY);
            float newSize = videoWidth * scaleY;
            float extra = (viewWidth - newSize) / 2;  //屏幕宽度-视频宽度  求得剩余空间的一半

            //左右两边全裁剪
            activity.previewOffset=(int) extra;
            matrix.postTranslate(extra, 0);
        }

        activity.videoView.setTransform(matrix);
        // postInvalidate can be called from any thread, including the image worker that reaches
        // this method.
        activity.videoView.postInvalidate();
    }
}
