/*
 * Stores the fetched profile in the static MyApplication.userInfo and then redraws MineFragment.
 * The result is cast straight to UserInfo, so the request must be made with UserInfo as its
 * response type.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

public class UserInfoCallback implements StatusCallback {
    public final MineFragment fragment;

    public UserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        // This is stored before the isAdded check, so the profile is kept even when the screen is
        // gone.
        MyApplication.userInfo = (UserInfo) object;
        // A fragment that has left its activity has no views left to update.
        if (fragment.isAdded())
            fragment.updateUserInfo();
    }


    @Override
    public void onFailure(String errCode, String errMessage, String content) {

    }
}
