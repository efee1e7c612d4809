/*
 * Shows whether three features are on (this app's accessibility service, drawing over other apps,
 * and the app's live wallpaper) and gives each a button that sends the user to the matching system
 * screen. The buttons only launch settings screens or permission prompts. The status labels are
 * recomputed in onResume, so they refresh each time the user returns from those screens.
 * clickWallpaper reads the wallpaper label that onResume wrote, so that label is both display and
 * state. initViews sets up a broadcast receiver and a banner, and onDestroy tears both down.
 */
package com.hh.voicechanger.activity;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdBannerManager;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.receiver.AccessibilityReceiver;
import com.hh.voicechanger.service.LiveWallpaperService;
import com.hh.voicechanger.service.MyAccessibilityService;
import com.hh.voicechanger.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionActivity extends BaseActivity {
    @BindView(R.id.tv_permissionTip)
    public TextView tv_permissionTip;
    @BindView(R.id.tv_accessibility)
    public TextView tv_accessibility;
    @BindView(R.id.tv_float)
    public TextView tv_float;
    @BindView(R.id.tv_wallpaper)
    public TextView tv_wallpaper;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    /**
     * Created and registered in initViews and unregistered in onDestroy, so it lives as long as
     * this screen.
     */
    public com.hh.voicechanger.receiver.AccessibilityReceiver accessibilityReceiver;
    public AdBannerManager adBannerManager;

    @OnClick(R.id.clickAccessibility)
    public void clickAccessibility(View view) {
        // 优先打开三星的辅助功能界面
        Intent intent = new Intent("com.samsung.accessibility.installed_service");
        try {
            // resolveActivity returns null when no installed activity handles the intent. The code
            // then falls back from the vendor action to the standard accessibility settings, and
            // gives up with a toast only when neither resolves.
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS); // 应该去可以打开设置的界面
                if (intent.resolveActivity(this.getPackageManager()) == null) { // 设置都无法打开
                    Toast.makeText(this, "该手机不支持辅助功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The service's component name, flattened to package/class form, is attached twice
            // under the same key: once as a plain string extra and once inside a Bundle.
            ComponentName cn = new ComponentName(this.getPackageName(),
                    MyAccessibilityService.class.getName());
            String selectService = cn.flattenToString();
            Bundle bundle = new Bundle();
            bundle.putString(":settings:fragment_args_key", selectService);
            intent.putExtra(":settings:fragment_args_key", selectService);
            intent.putExtra(":settings:show_fragment_args", bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.clickFloat)
    public void clickFloat(View view) {
        // Request code 1003 has no result handler in this class; onResume refreshes the overlay
        // label when the user comes back.
        com.hh.voicechanger.utils.CommonUtils.requestOverlayPermission(this, 1003);
    }

    @OnClick(R.id.clickWallpaper)
    public void clickWallpaper(View view) {

        // From API 23 reading external storage is a runtime permission. If it is missing, the
        // request is fired and the method returns. onRequestPermissionsResult with code 10 then
        // opens the wallpaper chooser itself, so no second tap is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
                return;
            }
        }
        // Compares against the exact text onResume writes for the enabled state, so changing that
        // wording in onResume changes whether this early exit fires.
        if("已开启".equals(tv_wallpaper.getText().toString())){
            AppHelper.showToast(this,"已设置壁纸");
            return;
        }
        // Opens the system live wallpaper preview with LiveWallpaperService preselected.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 pairs with the request made in clickWallpaper. An empty grantResults array,
        // which the platform delivers when the request is interrupted, is treated like a denial
        // and nothing opens.
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class));
                    startActivity(intent);
                }
            }

        }
    }

    @Override
    public void initViews() {
        showTitle("系统设置");
        // Replaces every literal occurrence of app_name in the layout text with the real app name.
        // replaceAll takes a regex, but this pattern contains no special characters, so it matches
        // literally.
        tv_permissionTip.setText(tv_permissionTip.getText().toString().replaceAll("app_name", getResources().getString(R.string.app_name)));
        // The receiver listens for the BROADCAST_OF_ACCESSIBILITY action and is built with a
        // callback that wraps this activity, which is why onDestroy unregisters it.
        accessibilityReceiver = new AccessibilityReceiver( new RequestPermissionCallback(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_OF_ACCESSIBILITY");
        registerReceiver(accessibilityReceiver, intentFilter);
        adBannerManager = new AdBannerManager(this);
        adBannerManager.loadBanner(frameLayout, "YOUR_BANNER_AD_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_permission;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (accessibilityReceiver != null) {
            unregisterReceiver(accessibilityReceiver);
        }
        // adBannerManager is used without a null check, so this relies on initViews having run
        // first.
        adBannerManager.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean open = false;
        // An empty value of the ro.miui.ui.version.name system property selects this
        // settings-string scan; a non-empty value selects the AccessibilityManager check in the
        // else branch.
        if (TextUtils.isEmpty(AppHelper.getSystemProperty("ro.miui.ui.version.name"))) {
            String accessibilityServices = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (accessibilityServices != null) { // 获取开启的辅助功能
                // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of component names. For
                // example, a/.X:c/d.MyAccessibilityService splits into a/.X and
                // c/d.MyAccessibilityService, and the second counts because containing the simple
                // class name is enough.
                TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
                simpleStringSplitter.setString(accessibilityServices);
                while (simpleStringSplitter.hasNext()) {
                    String name = simpleStringSplitter.next();
                    Log.d("SplashActivity", "Setting: $accessabilityService");
                    if (name.contains(MyAccessibilityService.class.getSimpleName())) {
                        open = true;
                        break;
                    }
                }
            }
        } else {
            // Here the service counts as on only if accessibility is enabled globally and at least
            // one of this app's services resolving the intent below is matched.
            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean accessibilityEnabled = accessibilityManager.isEnabled();

            Intent intent = new Intent(AccessibilityService.SERVICE_INTERFACE);
            intent.setPackage(getPackageName());
            // Lists the services in this package that declare the accessibility service interface;
            // a null or empty list leaves serviceEnabled false.
            List<ResolveInfo> enabledServices = getPackageManager().queryIntentServices(intent, 0);

            // 最后进行判断
            boolean serviceEnabled = false;
            if (enabledServices != null && enabledServices.size() > 0) {
                // From API 26 each resolved service is rebuilt as package/fully.qualified.Class
                // and compared, ignoring case, with every entry of the setting. The per-service
                // results are ORed, so one match is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    for (ResolveInfo enabledService : enabledServices) {
                        String packageName = enabledService.serviceInfo.packageName;
                        String name = enabledService.serviceInfo.name;
                        String service = packageName + "/" + name;

                        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                        boolean matched = false;
                        // The setting is read again for each resolved service; a null setting
                        // means no match for that service.
                        String stringSetting = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                        if (stringSetting != null) {
                            splitter.setString(stringSetting);

                            while (splitter.hasNext()) {
                                String serviceSetting = splitter.next();
                                if (serviceSetting.equalsIgnoreCase(service)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }

                        serviceEnabled |= matched;
                    }
                } else {
                    // Below API 26 the test is by package only: any running service whose package
                    // equals a resolved service's package sets serviceEnabled.
                    ArrayList runningServiceList = new ArrayList();

                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // Integer.MAX_VALUE asks for every running service the system will report.
                    for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                        ComponentName componentName = runningServiceInfo.service;
                        String serviceName = componentName.getPackageName();
                        runningServiceList.add(serviceName);
                    }

                    for (ResolveInfo enabledService : enabledServices) {
                        String resolveInfoPackageName = enabledService.serviceInfo.packageName;
                        serviceEnabled |= runningServiceList.contains(resolveInfoPackageName);
                    }
                }
            }

            if (accessibilityEnabled && serviceEnabled) {
                open = true;
            }
        }
        boolean openView = com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(this);

        boolean openWallpaper = LiveWallpaperService.isLiveWallpaperSet(this, getPackageName());
        // Each label becomes 已开启 when on or 未开启 when off; clickWallpaper tests for the on wording.
        tv_accessibility.setText((open ? "已" : "未") + "开启");
        tv_float.setText((openView ? "已" : "未") + "开启");
        tv_wallpaper.setText((openWallpaper ? "已" : "未") + "开启");
    }


}
