/*
 * Decides the next splash step after the switch request that SplashTrackSwitchCallback sends with
 * argument 3. It uses the saved token and the config value already set on the activity. On
 * success, the server config is saved with its value replaced by the activity's, and a splash
 * status of 2 sets one splash round. On failure, a default config with value 1 is saved, but only
 * when the activity has none. Both paths then branch the same way: with no saved token the login
 * step runs, otherwise user info is loaded.
 */
package com.hh.voicechanger.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.UserPrefs;

/**
 * Callback class for handling the response of the app configuration API.
 */
public class HomeSplashConfigCallback implements StatusCallback {

    public final HomeSplashActivity activity;

    public HomeSplashConfigCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message, String extra) {
        // A default is written only when no value was chosen earlier; value 1 is the one that, in
        // onSuccess, skips the permission check.
        if (activity.serverConfig == null) {
            MyAppServerConfigInfo serverConfig = new MyAppServerConfigInfo();
            serverConfig.setValue("1");
            UserPrefs.saveAppConfig(activity, serverConfig);
        }

        if (TextUtils.isEmpty(UserPrefs.getToken(activity))) {
            activity.ensureLogin();
        } else {
            HomeSplashActivity.loadUserInfo(activity);
        }
    }

    @Override
    public void onSuccess(Object result) {
        MyAppServerConfigInfo configInfo = (MyAppServerConfigInfo) result;
        if (activity.serverConfig != null) {
            if (configInfo != null) {
                // The server's value is replaced by the one chosen from the tracking switch, so
                // the saved config keeps the local choice; e.g. activity value 0 makes the saved
                // copy 0 whatever the server sent.
                configInfo.setValue(activity.serverConfig.getValue() + "");
            }
        }
        if (configInfo != null) {
            UserPrefs.saveAppConfig(activity, configInfo);
            // Splash status 2 leaves the activity one splash round.
            if (configInfo.getSplashStatus() == 2) {
                activity.splashRoundsLeft = 1;
            }
        }
        System.out.println("configInfo======:" + com.hh.voicechanger.utils.CommonUtils.toJson(activity.serverConfig));
        if (TextUtils.isEmpty(UserPrefs.getToken(activity))) {
            // Only value 0 checks runtime permissions before login; any other value goes straight
            // to ensureLogin.
            if (activity.serverConfig.getValue() == 0) {
                // Check and request permissions
                String[] neededPermissions = new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };

                // checkSelfPermission exists from API 23; below that, permissions are granted at
                // install, so login follows at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean allPermissionsGranted =
                            activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                                    activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                    if (allPermissionsGranted) {
                        activity.ensureLogin();
                    } else {
                        // If any of the four is missing, all four are requested with request code
                        // 0, and login is not started on this path.
                        activity.requestPermissions(neededPermissions, 0);
                    }
                } else {
                    activity.ensureLogin();
                }
            } else {
                activity.ensureLogin();
            }
        } else {
            // With a saved token the login step is skipped and user info is loaded instead.
            HomeSplashActivity.loadUserInfo(activity);
        }
    }
}
