/*
 * Final step of login: stores the fetched user info, shows a success toast and closes the login
 * activity. A failed fetch is ignored and the activity stays open.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;

public class LoginSuccessCallback implements StatusCallback {
    public final LoginWxActivity activity;

    public LoginSuccessCallback(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Kept in a static field, so it stays readable from MyApplication after this activity
        // finishes.
        MyApplication.userInfo = (UserInfo) obj;
        AppHelper.showToast(activity, "登录成功！");
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg, String content) {
    }
}
