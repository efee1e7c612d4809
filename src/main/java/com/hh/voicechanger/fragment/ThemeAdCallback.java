/*
 * Runs after the reward video for a theme succeeds. It follows the VIP dialog callback back to the
 * fragment, takes the theme at the stored position and starts MyThemeDetailsActivity with that
 * theme as the "data" extra. Failure does nothing. The fragment's themes list must still hold the
 * same item at that position.
 */
package com.hh.voicechanger.fragment;

import android.content.Context;
import android.content.Intent;

import com.hh.voicechanger.activity.MyThemeDetailsActivity;
import com.hh.voicechanger.bean.CategoryThemeInfo;
import com.hh.voicechanger.interceptors.ResponseListener;

/**
 * description ： 观看广告成功回调
 */
public class ThemeAdCallback implements ResponseListener {
    public final ThemeVipDialogCallback vipCallback;

    public ThemeAdCallback(ThemeVipDialogCallback vipCallback) {
        this.vipCallback = vipCallback;
    }

    @Override
    public void success() {
        Context context = vipCallback.itemListener.owner.getActivity();
        CategoryThemeInfo resourceInfo = vipCallback.itemListener.owner.themes.get(vipCallback.position);
        context.startActivity(new Intent(context, MyThemeDetailsActivity.class)
                .putExtra("data", resourceInfo));
    }

    @Override
    public void onFailure() {

    }
}
