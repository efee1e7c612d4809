/*
 * Answers the two buttons of a theme's VIP dialog. Cancel passes a ThemeAdCallback to
 * AdManager.preloadRewardVideo, and that callback's success opens the theme. Confirm launches
 * BecomeVipActivity with the fragment's resourceInfo, which holds the id of the most recently
 * tapped theme. The position is kept for ThemeAdCallback's lookup.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.dialog.VipDialog;

/**
 * description ： 主题列表 vip 弹窗按钮点击
 */
public class ThemeVipDialogCallback implements VipDialog.DialogCallback {

    public final ThemeItemClickListener itemListener;
    public final int position;

    public ThemeVipDialogCallback(ThemeItemClickListener itemClickListener, int position) {
        this.itemListener = itemClickListener;
        this.position = position;
    }

    @Override
    public void onCancel() {
        new AdManager(itemListener.owner.getActivity()).preloadRewardVideo(new ThemeAdCallback(this));
    }

    @Override
    public void onConfirm() {
        BecomeVipActivity.launch(itemListener.owner.getActivity(), itemListener.owner.resourceInfo);
    }
}
