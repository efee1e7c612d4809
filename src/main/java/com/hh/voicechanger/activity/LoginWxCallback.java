/*
 * Handles the login answer by saving the returned token and user id. It then fetches user info
 * with LoginSuccessCallback, which closes the activity. A failure only shows the server's message
 * in a toast.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.LoginInfo;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

public class LoginWxCallback implements StatusCallback {
    public final LoginWxActivity activity;

    public LoginWxCallback(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg, String content) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        AppHelper.showToast(activity, "" + msg);
    }

    @Override
    public void onSuccess(Object obj) {
        LoginInfo bean = (LoginInfo) obj;
        SoundApiProvider.instance.reset();
        UserPrefs.saveToken(MyApplication.getInstance(), bean.getAuthorization());
        MyApplication.setUserId(bean.getUserId());
        System.out.println("bean:" + com.hh.voicechanger.utils.CommonUtils.toJson(bean));
        // The id passed here is read back from UserPrefs rather than taken from bean.
        com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(activity), new LoginSuccessCallback(activity));
    }
}
