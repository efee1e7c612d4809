/*
 * Runs the launch splash: a progress bar fills while up to two full-screen splash ads are shown
 * one after the other, and the screen then opens MainActivity, or, when started with the
 * backToFront extra, posts EB_BackToFront and closes. progressTask re-posts itself every 30 ms
 * and, once the stored app config allows screen ads and the mediation SDK config has loaded, calls
 * loadSplashAd. The ad callbacks in adListener, MinWindowListener and onResume all end a round
 * through finishSplash. finishSplash hands the shown ad to SplashMinWindowManager, then either
 * starts the next round or leaves the screen. Login goes from ensureLogin to loadUserInfo, which
 * passes the result to HomeSplashUserCallback.
 */
package com.hh.voicechanger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.SplashMinWindowManager;
import com.hh.voicechanger.adUtils.MinWindowAnimatorListener;
import com.hh.voicechanger.bean.EB_BackToFront;
import com.hh.voicechanger.bean.LoginInfo;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.net.SoundApi;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = "Keyboard_" + HomeSplashActivity.class.getSimpleName();
    public MinWindowListener minWindowListener;
    public FrameLayout splashContainer;
    public ProgressBar progressBar;
    /**
     * Set in onStop and consumed by onResume, so each return from a stopped state ends exactly one
     * round.
     */
    public boolean wasStopped;
    public RelativeLayout splashLayout;
    /**
     * Cached from UserPrefs by the two onCreate paths that start the progress loop.
     */
    public MyAppServerConfigInfo serverConfig;

    /**
     * Ad of the current round; each loadSplashAd destroys the previous one and replaces it, and
     * onDestroy destroys the last one.
     */
    public GMSplashAd splashAd;
    public String splashAdId = "YOUR_SPLASH_AD_UNIT_ID";
    /**
     * Set by loadSplashAd before the load starts, so later ticks neither request a second ad nor
     * fill the bar past its cap; finishSplash clears it for a second round.
     */
    public boolean splashAdRequested = false;
    public boolean initDone = false;
    public boolean adClicked = false;
    public boolean paused = false;
    /**
     * Set by onAdShow; while true progressTask stops re-posting itself, so only the ad callbacks
     * or onResume can end the round.
     */
    public boolean adShowing = false;
    // Number of splash ads still to be shown during this launch
    public int splashRoundsLeft = 2;

    /**
     * Ticks about every 30 ms; each tick adds at most 1 to the bar, so with no ad ever requested
     * it reaches 100 after about 100 ticks (roughly 3 s) and then finishes the splash.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // A closed splash ticks no more, so a late tick opens no main screen.
            if (isFinishing()) {
                return;
            }
            // Once an ad is requested the bar is capped: at 30 while two rounds remain and at 90
            // in the last round, so it cannot reach 100 and close the screen while an ad is
            // loading. With any other round count the bar stops moving after the request.
            if (progressBar.getProgress() != 100) {
                if (!splashAdRequested) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 30 && splashRoundsLeft == 2) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 90 && splashRoundsLeft == 1) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }
                // Once an ad is on screen the loop stops; finishSplash re-posts it when a second
                // round starts.
                if (!adShowing) {
                    new Handler().postDelayed(progressTask, 30);
                }

                // The config is re-read from UserPrefs on every tick, so ads can start on a later
                // tick once the SDK config has loaded.
                MyAppServerConfigInfo appConfig = UserPrefs.getAppConfig(HomeSplashActivity.this);
                if (appConfig != null && appConfig.canShowScreenAD()) {
                    if (GMMediationAdSdk.configLoadSuccess() && !splashAdRequested) {
                        loadSplashAd(HomeSplashActivity.this);
                    }
                }
                return;
            }
            // Only reached at 100; an ad on screen leaves the ending to its own callbacks.
            if (!adShowing) {
                finishSplash();
            }
        }
    };

    public boolean fromBackToFront = false;

    /**
     * Each call decrements splashRoundsLeft. Going from 2 to 1 starts another round on this screen;
     * any other value leaves it.
     */
    public final void finishSplash() {
        // Decremented before any check, so the value tested below is the number of rounds still
        // left after this one.
        splashRoundsLeft--;

        // The shown ad and its screen geometry go to SplashMinWindowManager before the container is
        // cleared below. A detached view has no screen position, so this must run first.
        if (splashAd != null && splashContainer != null && splashContainer.getChildCount() > 0) {
            SplashMinWindowManager adManager = SplashMinWindowManager.getInstance();
            View splashView = splashContainer.getChildAt(0);
            View decorView = getWindow().getDecorView();
            adManager.splashAdRef = new SoftReference<>(splashAd);
            splashView.getLocationOnScreen(adManager.splashLocation);
            adManager.decorWidth = decorView.getWidth();
            adManager.decorHeight = decorView.getHeight();
            adManager.prepareMinWindow(MyApplication.getInstance());
        }

        // Zero transition animations, so leaving the splash or opening MainActivity happens
        // without an animated switch.
        overridePendingTransition(0, 0);
        // Runs after the geometry was captured above; clearing first would leave the saved
        // location unset.
        splashContainer.removeAllViews();
        // Trace: a launch with splash status 1 starts at 2, the first call brings it to 1 and
        // restarts the loop with both flags cleared, so the next tick loads a fresh ad; the second
        // call brings it to 0 and leaves. A launch starting at 1 leaves on the first call.
        if (splashRoundsLeft == 1) {
            splashAdRequested = false;
            adShowing = false;
            new Handler().postDelayed(progressTask, 30);
        } else {
            // A back-to-front launch returns to the screen already underneath by posting the event
            // and closing, instead of opening MainActivity.
            if (fromBackToFront) {
                EventBus.getDefault().post(new EB_BackToFront(true));
                finish();
                return;
            }

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // 布局延伸到状态栏下方
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        //透明状态栏
        window.setStatusBarColor(Color.TRANSPARENT);
        //隐藏ActionBar
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.home_splash_layout);

        splashContainer = findViewById(R.id.fl_container);
        progressBar = findViewById(R.id.progressBar);
        splashLayout = findViewById(R.id.splashLayout);

        // Three launch paths follow: brought to front, backToFront extra, and a normal start.
        Intent intent = getIntent();
        int launchFlags = intent.getFlags();
        if ((launchFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //点击app启动图标
            serverConfig = UserPrefs.getAppConfig(this);
            // Without ad config or permission to show screen ads, the screen closes at once,
            // without opening MainActivity.
            if (!GMMediationAdSdk.configLoadSuccess() || serverConfig == null || !serverConfig.canShowScreenAD()) {
                finish();
                return;
            }
            System.out.println("点击APP启动图标");
            // Splash status 1 gives two ad rounds; any other value gives one.
            if (UserPrefs.getAppConfig(this).getSplashStatus() == 1) {
                splashRoundsLeft = 2;
            } else {
                splashRoundsLeft = 1;
            }
            new Handler().postDelayed(progressTask, 30);
            return;
        }

        if (intent == null) {
            return;
        }
        // The extra is read only when extras exist; otherwise fromBackToFront stays false.
        if (intent.getExtras() != null) {
            fromBackToFront = intent.getBooleanExtra("backToFront", false);
        }
        // Same round setup as the brought-to-front path; without ad config the screen just closes.
        if (fromBackToFront) {
            serverConfig = UserPrefs.getAppConfig(this);
            if (serverConfig != null && serverConfig.canShowScreenAD() && GMMediationAdSdk.configLoadSuccess()) {
                if (UserPrefs.getAppConfig(this).getSplashStatus() == 1) {
                    splashRoundsLeft = 2;
                } else {
                    splashRoundsLeft = 1;
                }
                new Handler().postDelayed(progressTask, 30);
                return;
            }
            finish();
            return;
        }

        // A normal start goes further only after agreement, handing this activity to OaidCallback;
        // without agreement onCreate starts nothing more.
        if (UserPrefs.isAgreed(this)) {
            // 已经同意了协议
            com.github.gzuliyujiang.oaid.a.d(this, new OaidCallback(this));
        }
    }

    /**
     * Without a stored token a guest login runs first; its success stores the token and user id
     * and then calls loadUserInfo. With a token, loadUserInfo runs at once.
     */
    public final void ensureLogin() {
        String token = UserPrefs.getToken(HomeSplashActivity.this);
        if (TextUtils.isEmpty(token)) {
            //执行登录操作
            com.hh.voicechanger.utils.CommonUtils.guestLogin(new StatusCallback() {
                @Override
                public void onSuccess(final Object obj) {

                    // The result is handled on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String json = (String) obj;
                            // Both API instances are reset before the null check, so they are
                            // reset even when the body is null.
                            SoundApiProvider.instance.reset();
                            SoundApi.instance.reset();
                            // API 成功回调
                            if (json != null) {
                                LoginInfo bean = com.hh.voicechanger.utils.CommonUtils.fromJson(json, LoginInfo.class);
                                UserPrefs.saveToken(MyApplication.getInstance(), bean.getAuthorization());
                                //当前用户id
                                MyApplication.setUserId(bean.getUserId());
                                loadUserInfo(HomeSplashActivity.this);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String statusCode, String error_msg, String content) {
                    // On failure only a toast is shown; loadUserInfo is not reached from this
                    // path.
                    AppHelper.showToast(HomeSplashActivity.this, "请先检查网络");
                }
            });
        } else {
            loadUserInfo(this);
        }
    }

    /**
     * Static, taking the activity explicitly; the user id comes from UserPrefs, so it must already
     * be saved, as ensureLogin does on a guest login.
     */
    public static void loadUserInfo(final HomeSplashActivity homeSplashActivity) {
        //加载用户信息
        com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(homeSplashActivity), new HomeSplashUserCallback(homeSplashActivity));
    }

    public GMSplashAdListener adListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            // Set before the null check, so the progress loop stops even if no ad object is held.
            adShowing = true;
            if (splashAd == null) {
                return;
            }

            GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
            if (showEcpm != null) {
                // The last two arguments are 0, 0 for a show; onAdClicked reports 0, 1 for a
                // click.
                AppHelper.reportAdEcpm(showEcpm, 0, 0);
            }
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            // A failed show ends the round, as a failed load does; a next round asks for a fresh ad.
            finishSplash();
        }

        @Override
        public void onAdClicked() {
            adClicked = true;
            Log.d(TAG, "onAdClicked");
            if (splashAd == null || splashAd.getShowEcpm() == null) return;

            GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
            AppHelper.reportAdEcpm(showEcpm, 0, 1);
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // splashRoundsLeft is read here before finishSplash decrements it.
            if (splashRoundsLeft == 2) {
                // Preloads with 1 while a second round is still to come, and with 0 in the last
                // round.
                AppHelper.preloadAds(HomeSplashActivity.this, 1);
            } else {
                AppHelper.preloadAds(HomeSplashActivity.this, 0);
            }

            // When initialization is done, the screen was paused and the ad was clicked, the round
            // is not ended here; onResume ends it when the user comes back from the ad.
            if (!initDone || !paused || !adClicked) {
                finishSplash();
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Same preload choice as onAdDismiss, but a skip always ends the round.
            if (splashRoundsLeft == 2) {
                AppHelper.preloadAds(HomeSplashActivity.this, 1);
            } else {
                AppHelper.preloadAds(HomeSplashActivity.this, 0);
            }
            finishSplash();
        }
    };

    /**
     * Builds and loads a new GMSplashAd on each call, replacing and destroying the one in splashAd.
     */
    public static void loadSplashAd(final HomeSplashActivity context) {
        // The layout holding the ad container is made visible for each new ad.
        context.splashLayout.setVisibility(View.VISIBLE);
        // Cleared for the new ad so the manager does not treat it as having a small window yet.
        SplashMinWindowManager.getInstance().minWindowShown = false;
        if (context.splashAd != null) {
            context.splashAd.destroy();
        }
        context.splashAd = new GMSplashAd(context, context.splashAdId);
        context.splashAd.setAdSplashListener(context.adListener);
        // Asks for an ad the full screen size in pixels, with a 3000 ms load timeout.
        GMAdSlotSplash adSlot  = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context)) //开屏广告尺寸
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(3000)
                .setSplashButtonType(1) //设置用户跳过按钮的类型(跳过按钮展示样式)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();
        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_SLOT_ID");
        // Set before loadAd so the ticks that run while the load is pending do not request again.
        context.splashAdRequested = true;
        context.splashAd.loadAd(adSlot, null, new SplashLoadCallback(context));
    }

    /**
     * Small-window callbacks for one ad: with showInCurrent it shrinks the ad view into a corner
     * of the current activity; otherwise it only ends the splash round.
     */
    public class MinWindowListener implements GMSplashMinWindowListener {
        /**
         * A soft reference, so the activity can be collected; every use re-checks get().
         */
        public SoftReference<Activity> activityRef;
        public GMSplashAd splashAd;
        public View splashView;
        public boolean showInCurrent = false;

        public MinWindowListener(Activity activity, GMSplashAd splashAd, View splashView, boolean showInCurrent) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashView = splashView;
            this.showInCurrent = showInCurrent;
        }

        @Override
        public void onMinWindowPlayFinish() {
            Log.d(TAG, "onMinWindowPlayFinish");
            // Only in the current-screen mode does the end of playback clear the manager's ad and
            // replace the activity with MainActivity.
            if (showInCurrent) {
                SplashMinWindowManager.getInstance().splashAdRef = null;
                if (activityRef.get() != null) {
                    Intent intent = new Intent(activityRef.get().getApplicationContext(), MainActivity.class);
                    activityRef.get().startActivity(intent);
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onMinWindowStart() {
            Log.d(TAG, "onMinWindowStart");
            // Set in both branches so SplashMinWindowManager knows the small window has started.
            SplashMinWindowManager.getInstance().minWindowShown = true;
            if (showInCurrent) {
                Log.d(TAG, "onMinWindowStart mShowInCurrent true");
                // Any missing piece skips the animation.
                if (activityRef.get() == null || splashAd == null || splashView == null) {
                    return;
                }
                SplashMinWindowManager adManager = SplashMinWindowManager.getInstance();
                ViewGroup content = activityRef.get().findViewById(android.R.id.content);
                SplashAdListenerHolder listenerHolder = new SplashAdListenerHolder(this);
                // When the SDK shows the window directly (true) or there is no content view,
                // nothing is animated here.
                if (content == null
                        || splashAd.showWindowDirect(adManager.directShowRect, adManager.directShowListener)) {
                    return;
                }
                // The SDK size is in dp and is converted to px; without it the manager's existing
                // size is kept.
                int[] minWindowSize = splashAd.getMinWindowSize();
                if (minWindowSize != null && minWindowSize.length >= 2) {
                    adManager.minWindowWidth = com.hh.voicechanger.utils.CommonUtils.dp2px(MyApplication.getInstance(), minWindowSize[0]);
                    adManager.minWindowHeight = com.hh.voicechanger.utils.CommonUtils.dp2px(MyApplication.getInstance(), minWindowSize[1]);
                }
                int[] splashLocation = new int[2];
                splashView.getLocationOnScreen(splashLocation);
                Context context = content.getContext();
                int splashWidth = splashView.getWidth();
                int splashHeight = splashView.getHeight();
                int contentWidth = content.getWidth();
                int contentHeight = content.getHeight();
                // Fall back to the decor view size saved when the splash finished
                int parentWidth = contentWidth == 0 ? adManager.decorWidth : contentWidth;
                int parentHeight = contentHeight == 0 ? adManager.decorHeight : contentHeight;
                // Scales map the full ad onto the small window, e.g. a 1080x2340 ad into 300x540
                // gives about 0.278 and 0.231.
                float scaleX = (float) adManager.minWindowWidth / splashWidth;
                float scaleY = (float) adManager.minWindowHeight / splashHeight;
                // Position 0 puts the window at the left margin; any other value puts it at the
                // right, e.g. 1080 - 30 - 300 = 750.
                float targetX = adManager.minWindowPosition == 0
                        ? adManager.minWindowMarginX
                        : parentWidth - adManager.minWindowMarginX - adManager.minWindowWidth;
                float targetY = parentHeight - adManager.minWindowMarginBottom - adManager.minWindowHeight;
                // The view is moved into the content layout at its original size, so the animation
                // starts from the full ad.
                com.hh.voicechanger.utils.CommonUtils.removeFromParent(splashView);
                content.addView(splashView, new FrameLayout.LayoutParams(splashWidth, splashHeight));
                FrameLayout windowLayout = new FrameLayout(context);
                splashView.setPivotX(0.0f);
                splashView.setPivotY(0.0f);
                // A pivot of 0,0 makes the scale shrink toward the top-left corner, so x and y
                // place that corner; an overshoot tension of 0 gives no bounce.
                splashView.animate()
                        .scaleX(scaleX)
                        .scaleY(scaleY)
                        .x(targetX)
                        .y(targetY)
                        .setInterpolator(new OvershootInterpolator(0.0f))
                        .setDuration(adManager.minWindowAnimDuration)
                        .setListener(new MinWindowAnimatorListener(adManager, listenerHolder, splashView, content,
                                targetX, splashLocation, targetY, windowLayout));
            } else {
                Log.d(TAG, "onMinWindowStart mShowInCurrent false");
                // Not shown in this activity, so the round simply ends.
                finishSplash();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 0, either result leads to ensureLogin.
        switch (requestCode) {
            case 0:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ensureLogin();
                } else {
                    ensureLogin();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is cleared before the ad is destroyed.
        splashContainer.removeAllViews();
        if (splashAd != null) {
            //释放资源
            splashAd.destroy();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Read by onResume together with initDone and adClicked.
        paused = true;
    }

    @Override
    public void onResume() {
        // Before agreement, resuming ends no round.
        if (!UserPrefs.isAgreed(this)) {
            super.onResume();
            return;
        }

        // Coming back after the screen was stopped ends the current round, once per stop.
        if (wasStopped) {
            wasStopped = false;
            finishSplash();
        } else if (initDone && paused && adClicked) {
            adClicked = false;
            finishSplash();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }
}
