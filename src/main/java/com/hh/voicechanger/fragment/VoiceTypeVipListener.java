package com.hh.voicechanger.fragment;

import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.interceptors.ResponseListener;

/**
 * VIP prompt for a voice item at position. Confirm opens the VIP page for the fragment's
 * resourceInfo.
 */
public class VoiceTypeVipListener implements VipDialog.DialogCallback {
    public final DiyFragment.VoiceItemClickListener holder;
    public final int position;

    public VoiceTypeVipListener(DiyFragment.VoiceItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        BecomeVipActivity.launch(holder.fragment.getActivity(), holder.fragment.resourceInfo);
    }

    @Override
    public void onCancel() {
        // Cancel offers a reward video instead. Only on success is the item selected: tab 0 sets
        // personPitch, any other tab sets backgroundIndex. On failure nothing changes.
        AdManager adManager = new AdManager(holder.fragment.getActivity());
        adManager.preloadRewardVideo(new ResponseListener() {
            @Override
            public void success() {
                holder.adapter.selectedIndex = position;
                holder.adapter.notifyDataSetChanged();
                if (holder.tabIndex == 0) {
                    holder.fragment.personPitch = position;
                } else {
                    holder.fragment.backgroundIndex = position;
                }
            }

            @Override
            public void onFailure() {
            }
        });

    }
}
