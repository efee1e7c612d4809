/*
 * Holds process-wide setup and shared static state. onCreate records the single instance, gives
 * WebView its own data directory in any process other than the main one, pre-initializes analytics
 * from manifest metadata and installs activity lifecycle callbacks. Full SDK setup in initSdks
 * runs at startup only if the user has already agreed; otherwise it runs from the privacy dialog
 * on the first splash screen. The static helpers cache the user id and info, and the lifecycle
 * callbacks track when the app goes to the background and can reopen the splash screen when it
 * comes back.
 */
package com.hh.voicechanger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.github.gzuliyujiang.oaid.b;
import com.hh.voicechanger.activity.HomeSplashActivity;
import com.hh.voicechanger.activity.OaidCallback;
import com.hh.voicechanger.adUtils.PrivacyConfig;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.dialog.PrivacyDialog;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.utils.ActivityRecordUtils;
import com.hh.voicechanger.utils.UserPrefs;
import com.svkj.lib_track.AdChannel;
import com.svkj.lib_track.TrackManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MyApplication extends MultiDexApplication {

    /**
     * Set once in onCreate. getInstance throws before then, and the user id helpers use this field
     * directly, so they need onCreate to have run.
     */
    public static MyApplication instance;
    public static IWXAPI wxApi;
    public static String userId;
    public static UserInfo userInfo;

    public static HashMap<String, Boolean> adShownPages = new HashMap<>();
    public static String channelTag = "";

    /**
     * A null or empty cached id is reloaded from UserPrefs on each call until a non-empty one is
     * found.
     */
    public static String getCurrentUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = UserPrefs.getUserId(instance);
        }
        return userId;
    }

    /**
     * Never returns null: the first call creates an empty UserInfo that is kept only in memory.
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public static MyApplication getInstance() {
        if (instance == null) throw new IllegalStateException("Not yet initialized");
        return instance;
    }

    /**
     * Updates the in-memory id and writes it synchronously under "userId" in the same preferences
     * file that MainActivity uses.
     */
    public static void setUserId(String userId) {
        MyApplication.userId = userId;

        SharedPreferences sharedPref = instance.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userId", userId);
        editor.commit();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here so that secondary dex files are loaded before onCreate or any class from them
        // is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A second onCreate in the same process fails here instead of replacing the instance.
        if (instance != null) throw new IllegalStateException("Not a singleton");
        instance = this;

        // getProcessName needs API 28. Only processes whose name differs from the package name get
        // a suffix, so the main process keeps the default WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // 友盟预初始化
        String appkey = null;
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            // On failure appInfo stays null and the analytics pre-init below is skipped.
            e.printStackTrace();
        }
        if (null != appInfo) {
            Bundle metaData = appInfo.metaData;
            if (null != metaData) {
                // A missing key gives a null appkey, which is passed on as it is.
                appkey = metaData.getString("UMENG_APPKEY");
                UMConfigure.preInit(this, appkey, "vivo");

                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


            }
        }

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

        // Without recorded consent nothing in initSdks runs at startup; the privacy dialog's
        // onStart calls it later.
        if (UserPrefs.isAgreed(this)) {
            initSdks();
        }
    }


    /**
     * Guards only the ad SDK block inside initSdks so that it runs at most once per process; the
     * other calls in initSdks run again on each call.
     */
    private static boolean initAdSdk = false;

    /**
     * Set by onActivityStopped, then read and cleared by onActivityResumed; onActivityPaused also
     * clears it.
     */
    public static boolean inBackground = false;


    public final void initSdks() {

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");


        TrackManager.getInstance().setDebugMode(true);
        TrackManager.getInstance().init(this, AdChannel.VIVO);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(true);//设置组件化的Log开关

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");


        if (!initAdSdk) {

            //配置个性化推荐规则
            GMConfigUserInfoForSegment configUserInfoForSegment = new GMConfigUserInfoForSegment();
            // Appends a random number from 0 to 999, so the id differs on each initialization.
            configUserInfoForSegment.setUserId("msdk-demo" + new Random().nextInt(1000)); //用户id,必填
            configUserInfoForSegment.setGender("male"); //性别
            configUserInfoForSegment.setChannel("vivo");
            configUserInfoForSegment.setSubChannel("sub-channelvivo");
            configUserInfoForSegment.setAge(999);
            configUserInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
            Map<String, String> customInfos = new HashMap<>();
            customInfos.put("aaaa", "test111");
            customInfos.put("bbbb", "test222");
            configUserInfoForSegment.setCustomInfos(customInfos);


            //GroMore SDK配置参数的
            Map<String, Object> extra = new HashMap<>();
            extra.put("1111", "22222");
            extra.put("22222", "33333");
            extra.put("44444", "5555");

            Context mContext = instance.getApplicationContext();
            String appId = "YOUR_GROMORE_APP_ID";
            String appName = mContext.getResources().getString(R.string.app_name);

            // Reads the "android_id" setting; if that throws, the value stays null and is still
            // passed to setPublisherDid.
            String oaid = null;
            try {
                oaid = Settings.System.getString(mContext.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Use GMAdConfig.Builder to construct initialization parameters.
            GMAdConfig config = new GMAdConfig.Builder()
                    .setAppId(appId)
                    .setAppName(appName)
                    .setDebug(false)
                    .setPublisherDid(oaid)
                    .setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(configUserInfoForSegment)
                    .setPangleOption(new GMPangleOption.Builder()
                            .setIsPaid(false)
                            .setTitleBarTheme(1)
                            .setAllowShowNotify(true)
                            .setAllowShowPageWhenScreenLock(true)
                            .setDirectDownloadNetworkType(4, 3)
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()
                            .setKeywords("")
                            .build())
                    .setPrivacyConfig(new PrivacyConfig())
                    .setLocalExtra(extra)
                    .build();

            //Initialize GroMoreSDK
            GMMediationAdSdk.initialize(mContext, config);

            // Set only after initialize returns, so if initialize throws, a later call tries
            // again.
            initAdSdk = true;
        }

        //限定OAID必须在同意隐私政策后调用
        if (!b.a) {
            synchronized (b.class) {
                if (!b.a) {
                    com.github.gzuliyujiang.oaid.a oaidHolder = com.github.gzuliyujiang.oaid.a.b.a;
                    oaidHolder.a_4 = this;
                    String cachedOaid = com.github.gzuliyujiang.oaid.a.f(this);
                    if (!TextUtils.isEmpty(cachedOaid)) {
                        oaidHolder.b_4 = cachedOaid;
                    } else {
                        com.github.gzuliyujiang.oaid.a.d(this, oaidHolder);
                    }
                    b.a = true;
                }
            }
        }


    }

    /**
     * Keeps per-process counters for the activity lifecycle. The first activity created decides
     * the start log and the privacy dialog, and resume, pause and stop update startedCount and the
     * shared inBackground flag.
     */
    public class AppLifecycleCallbacks implements ActivityLifecycleCallbacks {

        public boolean hasCreatedActivity = false; //用于记录是否已创建过Activity
        public boolean warmStart = false; //用于记录是否为热启动
        public int startedCount = 0; //只用于前后台切换统计。用于判断当前应用是否位于前台

        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
            // Only the first activity created in the process is examined; every later one returns
            // here.
            if (hasCreatedActivity) return;
            hasCreatedActivity = true;
            // A warm start means that first activity was restored from saved state; a null bundle
            // means a cold start.
            warmStart = savedInstanceState != null;
            if (warmStart) {
                System.out.println("MyApplication==========热启动");
            } else {
                System.out.println("MyApplication==========冷启动");
            }


            // Only when the first activity is the splash screen and consent is missing. On
            // agreement, onStart runs initSdks and then requests the device id with a callback
            // bound to the splash activity; otherwise onFinish closes the activity.
            if (activity instanceof HomeSplashActivity && !UserPrefs.isAgreed(activity)) {
                new PrivacyDialog(activity, new LoadListener() {
                    @Override
                    public void onStart() {
                        initSdks();
                        HomeSplashActivity splashActivity = (HomeSplashActivity) activity;
                        com.github.gzuliyujiang.oaid.a.d(splashActivity, new OaidCallback(splashActivity));
                    }

                    @Override
                    public void onFinish() {
                        activity.finish();
                    }
                });

            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

            System.out.println("MyApplication==========onActivityResumed");
            startedCount++;
            // On return to the front, the splash screen is started with "backToFront" set only if
            // the ad config has loaded and a stored config exists whose value is not 1: a value of
            // 0 starts it, while 1 or no stored config starts nothing.
            if (inBackground) {
                if (GMMediationAdSdk.configLoadSuccess()) {
                    MyAppServerConfigInfo config = UserPrefs.getAppConfig(activity);
                    if (null != config) {
                        if (config.getValue() != 1) {
                            // 开屏广告
                            activity.startActivity(new Intent(activity, HomeSplashActivity.class).putExtra("backToFront", true));
                        }
                    }
                }


                // Cleared whether or not the splash screen was started.
                inBackground = false;
                System.out.println("MyApplication==========从后台到前台");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            System.out.println("MyApplication==========onActivityPaused");

            if (inBackground) {
                inBackground = false;
            }
            startedCount = 0;
            startedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            System.out.println("MyApplication==========onActivityStopped");
            // Marks the app as in the background when startedCount is 1 at stop time; the next
            // resume reads this flag.
            if (startedCount == 1) {
                inBackground = true;
                System.out.println("MyApplication==========从前台到后台");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Each destroyed activity's record is removed under its local class name.
            ActivityRecordUtils.removeRecord(activity.getLocalClassName());
        }
    }

}
