package com.hh.voicechanger.activity;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

/**
 * Callback for fetching user info on success. On failure the previously stored user info is kept.
 */
public class VideoWithdrawUserCallback implements StatusCallback {
    public final VideoWithdrawActivity activity;

    public VideoWithdrawUserCallback(VideoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Stored globally first, because showUserInfo runs right after.
        MyApplication.userInfo = (UserInfo) result;
        activity.showUserInfo();
    }

    @Override
    public void onFailure(String code, String message, String extra) {
    }
}
