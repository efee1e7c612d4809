/*
 * Any success, whatever its result, refreshes the fragment through the static
 * MineFragment.refresh, and any failure shows the error message as a toast.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;

public class MineRefreshCallback implements StatusCallback {
    public final MineFragment fragment;

    public MineRefreshCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        MineFragment.refresh(fragment);
    }

    @Override
    public void onFailure(String errCode, String errMessage, String content) {
        AppHelper.showToast(fragment.getActivity(), errMessage);
    }
}
