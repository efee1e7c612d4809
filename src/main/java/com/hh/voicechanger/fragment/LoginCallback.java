/*
 * Finishes a login. On success the JSON string reply is parsed into LoginInfo on the main thread,
 * the shared SoundApiProvider is reset, and the token and user id are stored. A user-info request
 * then follows, and its reply goes to a UserInfoCallback for the same MineFragment. A failure only
 * shows the server message as a toast.
 */
package com.hh.voicechanger.fragment;

import android.os.Handler;
import android.os.Looper;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.LoginInfo;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

public class LoginCallback implements StatusCallback {
    public final MineFragment fragment;

    public LoginCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object object) {
        // The reply is taken on the main thread even when the user has left the screen meanwhile,
        // and the fragment then has no activity.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String json = (String) object;
                if (json != null) {
                    LoginInfo bean = com.hh.voicechanger.utils.CommonUtils.fromJson(json, LoginInfo.class);
                    SoundApiProvider.instance.reset();
                    UserPrefs.saveToken(MyApplication.getInstance(), bean.getAuthorization());
                    MyApplication.setUserId(bean.getUserId());
                    System.out.println("bean:" + com.hh.voicechanger.utils.CommonUtils.toJson(bean));
                    // This runs only after the token and user id are stored, and it reads the id
                    // back through UserPrefs rather than from bean.
                    com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(MyApplication.getInstance()), new UserInfoCallback(fragment));
                }
            }
        });
    }

    @Override
    public void onFailure(String errCode, String errMessage, String content) {
        // Only the message is shown; the error code and content are dropped.
        AppHelper.showToast(fragment.getActivity(), errMessage);
    }
}
