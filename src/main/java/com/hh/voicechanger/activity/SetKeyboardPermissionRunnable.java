/*
 * Shows a toast advising a wallpaper, then starts keyboard setup if external storage can be read,
 * or requests that permission first. Below API 23 there is no runtime check, so setup starts at
 * once.
 */
package com.hh.voicechanger.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.hh.voicechanger.utils.AppHelper;

public class SetKeyboardPermissionRunnable implements Runnable {
    public final SetKeyboardActivity activity;

    public SetKeyboardPermissionRunnable(SetKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppHelper.showToast(activity, "建议您使用一张壁纸，使键盘皮肤稳定生效");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // On this path setup is not started; only the request with code 10 is made.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
            } else {
                activity.startKeyboardSetup();
            }
        } else {
            activity.startKeyboardSetup();
        }
    }
}
