/*
 * Handles the two outcomes of the VIP dialog shown from DiyFragment's voice item listener.
 * Confirming opens BecomeVipActivity with the fragment's resourceInfo. Cancelling preloads a
 * reward video and, only if that succeeds, selects the tapped item.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.interceptors.ResponseListener;

public class VoiceTypeVipListener implements VipDialog.DialogCallback {
    public final DiyFragment.VoiceItemClickListener itemListener;
    public final int position;

    public VoiceTypeVipListener(DiyFragment.VoiceItemClickListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        BecomeVipActivity.launch(itemListener.fragment.getActivity(), itemListener.fragment.resourceInfo);
    }

    @Override
    public void onCancel() {
        AdManager adManager = new AdManager(itemListener.fragment.getActivity());
        adManager.preloadRewardVideo(new ResponseListener() {
            @Override
            public void success() {
                // position serves both as the adapter row and as the stored value. On tab 0 it
                // becomes personPitch, and on any other tab it becomes backgroundIndex; for
                // example, row 3 on tab 0 sets personPitch to 3.
                itemListener.adapter.selectedIndex = position;
                itemListener.adapter.notifyDataSetChanged();
                if (itemListener.tabIndex == 0) {
                    itemListener.fragment.personPitch = position;
                } else {
                    itemListener.fragment.backgroundIndex = position;
                }
            }

            // If the ad fails, the selection stays as it was.
            @Override
            public void onFailure() {
            }
        });

    }
}
