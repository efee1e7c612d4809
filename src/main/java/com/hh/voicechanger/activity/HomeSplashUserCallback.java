/*
 * Stores the fetched user info in a static field and posts the activity's progress task 30 ms
 * later; a failed fetch does nothing, so that task is never posted.
 */
package com.hh.voicechanger.activity;

import android.os.Handler;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

public class HomeSplashUserCallback implements StatusCallback {

    public final HomeSplashActivity activity;

    public HomeSplashUserCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MyApplication.userInfo = (UserInfo) result;
        // new Handler() binds to the calling thread's looper, so this callback must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(activity.progressTask, 30L);
    }

    @Override
    public void onFailure(String code, String message, String extra) {
    }
}
