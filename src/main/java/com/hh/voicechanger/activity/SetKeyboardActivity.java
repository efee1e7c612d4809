/*
 * Presents one keyboard skin passed in the launching intent. It shows the author and download
 * count, plays the skin's video muted and looping in a rounded TextureView, and reports a
 * watch-history entry to the server. Playback is driven by the SurfaceTexture callbacks:
 * availability creates a Surface and starts a background thread that prepares a MediaPlayer, and
 * onPrepared crops the picture to fill the view before starting. The commit button applies the
 * skin through KeyboardWindowService only when hasPermission is set and overlays are allowed;
 * otherwise it opens RequestPermissionActivity.
 */
package com.hh.voicechanger.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdBannerManager;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.bean.SkinInfo;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.receiver.AccessibilityReceiver;
import com.hh.voicechanger.service.KeyboardWindowService;
import com.hh.voicechanger.service.LiveWallpaperService;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;
import com.hh.voicechanger.widget.RoundOutlineProvider;

import java.util.HashMap;

public class SetKeyboardActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    /**
     * Read from the data extra in initViews; stays null when the intent carries no extras.
     */
    public SkinInfo skinInfo;
    /**
     * Used both for the preview playback and as the path handed to KeyboardWindowService.
     */
    public String videoUrl;

    @BindView(R.id.videoView)
    public TextureView videoView;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_downloadCount)
    public TextView tv_downloadCount;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    /**
     * Set in onSurfaceTextureAvailable and set to null in onSurfaceTextureDestroyed.
     */
    public Surface surface;
    /**
     * Created on VideoPlayerThread, then used by onPrepared, applyVideoTransform and
     * onSurfaceTextureDestroyed.
     */
    public MediaPlayer mediaPlayer;
    public AccessibilityReceiver accessibilityReceiver;
    /**
     * Not assigned anywhere in this class, and isPermissionReady treats false as not ready.
     */
    public boolean hasPermission;
    public AdBannerManager adBannerManager;

    @Override
    public void initViews() {
        showTitle("皮肤详情页面");
        if (getIntent().getExtras() != null) {
            // When extras exist they must hold a SkinInfo under data, because skinInfo is
            // dereferenced right away.
            this.skinInfo = (SkinInfo) getIntent().getExtras().get("data");
            this.videoUrl = skinInfo.getMovUrl();
            com.hh.voicechanger.utils.CommonUtils.loadImage(this,skinInfo.getAhthorAvatar(), img_head);
            if (!TextUtils.isEmpty(skinInfo.getAuthorName())) {
                tv_name.setText(skinInfo.getAuthorName());
            }
            if (!TextUtils.isEmpty(skinInfo.getDownCount())) {
                tv_downloadCount.setText(skinInfo.getDownCount());
            }
            if (skinInfo != null) {
                String videoId = skinInfo.getId();
                if (!TextUtils.isEmpty(videoId)) {
                    // resourcesType 0 with the current user id and skin id is sent as
                    // addWatchHistory. The call is queued with no callbacks, so its outcome does
                    // not affect this screen.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("resourcesType", "0");
                    params.put("userId", MyApplication.getCurrentUserId());
                    params.put("videoId", videoId);
                    com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().addWatchHistory(com.hh.voicechanger.utils.CommonUtils.jsonBody(params)), null, null);
                }
            }
        }
        System.out.println("加载链接：" + videoUrl);
        videoView.setSurfaceTextureListener(this);
        // Clips the TextureView to a rounded outline of 15 dp, converted to pixels for the current
        // density.
        RoundOutlineProvider provider = new RoundOutlineProvider(com.hh.voicechanger.utils.CommonUtils.dip2px(this, 15f));
        videoView.setOutlineProvider(provider);
        videoView.setClipToOutline(true);
        accessibilityReceiver = new AccessibilityReceiver(new SetKeyboardCallback(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_OF_ACCESSIBILITY");
        // Unregistered in onDestroy; the callback is built with this activity.
        registerReceiver(accessibilityReceiver, intentFilter);
        adBannerManager = new AdBannerManager(this);
        adBannerManager.loadBanner(frameLayout, "YOUR_BANNER_AD_ID");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 开启壁纸
        if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startKeyboardSetup();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_keyboard;
    }

    @OnClick(R.id.clickCommit)
    public void clickCommit(View view) {
        // Both outcomes of the reward video, success and failure, call applySkin, so the skin is
        // applied either way.
        if (isPermissionReady()) {
            AdManager adManager = new AdManager(this);
            adManager.showRewardVideo(new ResponseListener() {
                @Override
                public void onFailure() {
                    applySkin(SetKeyboardActivity.this);
                }

                @Override
                public void success() {
                    applySkin(SetKeyboardActivity.this);
                }
            });

        } else {
            // Re-tests the same two conditions as isPermissionReady and opens the permission
            // screen when either fails.
            boolean openView = com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(this);
            if (!hasPermission || !openView) {
                startActivity(new Intent(SetKeyboardActivity.this, RequestPermissionActivity.class));
            }
        }
    }

    /**
     * True only when hasPermission holds and the app may draw overlays.
     */
    public final boolean isPermissionReady() {
        boolean openView = com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(this);
        if (!hasPermission) {
            return false;
        }
        return openView;
    }

    /**
     * Reports the set to the server when the skin has an id, starts KeyboardWindowService, and
     * saves and broadcasts a history entry. It then branches on whether this app's live wallpaper
     * is already set.
     */
    public static void applySkin(SetKeyboardActivity setKeyboardActivity) {
        final SkinInfo skinInfo = setKeyboardActivity.skinInfo;
        if (skinInfo != null) {
            String videoId = skinInfo.getId();
            if (!TextUtils.isEmpty(videoId)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("userId", MyApplication.getCurrentUserId());
                params.put("videoId", videoId);
                com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().addHistorySet(com.hh.voicechanger.utils.CommonUtils.jsonBody(params)), null, null);
            }
        }
        // The service gets the video path and media type 0. The success toast follows at once,
        // without waiting for the service.
        Intent intent = new Intent(setKeyboardActivity.getApplicationContext(), KeyboardWindowService.class);
        intent.putExtra("path", setKeyboardActivity.videoUrl);
        intent.putExtra("mediaType", DEFAULT_FLAG);
        setKeyboardActivity.startService(intent);
        AppHelper.showToast(setKeyboardActivity, "恭喜皮肤设置成功！");
        HistoryInfo historyInfo = new HistoryInfo();
        // Resource type 2 marks this history entry as a skin; the same object is persisted through
        // UserPrefs and then posted on the default EventBus.
        historyInfo.setResourceType(2);
        historyInfo.setSkinInfo(setKeyboardActivity.skinInfo);
        UserPrefs.saveHistory(setKeyboardActivity, historyInfo);
        org.greenrobot.eventbus.EventBus.getDefault().post(historyInfo);
        boolean openWallpaper = LiveWallpaperService.isLiveWallpaperSet(setKeyboardActivity, setKeyboardActivity.getPackageName());
        // Without the live wallpaper, SetKeyboardPermissionRunnable runs after 1500 ms on a
        // Handler bound to the calling thread's looper. Otherwise the user goes straight to
        // TestKeyboardActivity and this screen closes.
        if (!openWallpaper) {
            new Handler().postDelayed(new SetKeyboardPermissionRunnable(setKeyboardActivity), 1500);
        }else{
            setKeyboardActivity.startActivity(new Intent(setKeyboardActivity, TestKeyboardActivity.class));
            setKeyboardActivity.finish();
        }
    }

    public final void startKeyboardSetup() {
         // 先进入打字页面
        startActivity(new Intent(this, TestKeyboardActivity.class));
        // Because TestKeyboardActivity is started first, the wallpaper chooser opens above it and
        // the user lands there when the chooser closes; finish removes this screen from the back
        // stack.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class));
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (accessibilityReceiver != null) {
            unregisterReceiver(accessibilityReceiver);
        }
        adBannerManager.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPermissionReady();
    }

    /**
     * Passed as mediaType to KeyboardWindowService in applySkin.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Each time a SurfaceTexture becomes available, a new Surface and a new player thread are
        // created.
        surface = new Surface(surfaceTexture);
        new VideoPlayerThread().start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        System.out.println("onSurfaceTextureDestroyed onSurfaceTextureDestroyed");
        // Releases the Surface and the player. Returning true lets the TextureView release the
        // SurfaceTexture itself, since nothing renders to it afterwards.
        surface.release();
        surface = null;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Player setup runs off the UI thread because prepare() blocks until the data source, possibly
     * a remote URL, is ready.
     */
    public class VideoPlayerThread extends Thread {
        @Override
        public void run() {
            try {
                Uri uri = Uri.parse(videoUrl);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(SetKeyboardActivity.this, uri);
                mediaPlayer.setSurface(surface);
                // Looping plus zero volume on both channels make the preview a silent loop.
                mediaPlayer.setLooping(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        // A surface destroyed before this player was ready: it is released, not started.
                        if (surface == null) {
                            player.release();
                            return;
                        }
                        // Uses the view's current pixel size; the video's size is known here
                        // because the player is prepared.
                        applyVideoTransform(SetKeyboardActivity.this,videoView.getWidth(),videoView.getHeight());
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
     * TextureView stretches the video to the view's size, so the first preScale undoes that
     * stretch and restores the video's own pixel size. The second scale uses the larger ratio so
     * the video covers the view, and the translation centres the axis that overflows. Example: a
     * 1000x1000 view and a 1920x1080 video give scaleX 0.52 and scaleY 0.93. scaleY wins, the
     * width becomes about 1778, and it is shifted by (1000-1778)/2, about -389.
     */
    public static void applyVideoTransform(SetKeyboardActivity setKeyboardActivity, float width, float height) {
        Matrix matrix = new Matrix();
        float videoWidth = setKeyboardActivity.mediaPlayer.getVideoWidth();
        float videoHeight = setKeyboardActivity.mediaPlayer.getVideoHeight();
        float scaleX = width / videoWidth;
        float scaleY = height / videoHeight;
        float scaleX1 = videoWidth / width;
        float scaleY1 = videoHeight / height;
        matrix.preScale(scaleX1, scaleY1);
        Log.d("matrix", matrix.toString());

        if (scaleX >= scaleY) {
            matrix.preScale(scaleX, scaleX);
            matrix.postTranslate(0, (height - videoHeight * scaleX) / 2.0f);
        } else {
            matrix.preScale(scaleY, scaleY);
            matrix.postTranslate((width - videoWidth * scaleY) / 2.0f, 0);
        }
        // postInvalidate only schedules a redraw, so it may be called from any thread.
        setKeyboardActivity.videoView.setTransform(matrix);
        setKeyboardActivity.videoView.postInvalidate();
    }
}
