/*
 * Handles the two outcomes of the home VIP dialog. Confirming opens BecomeVipActivity with the
 * first home resource, or with null when the list is null or empty. Cancelling preloads a reward
 * video through a new AdManager. Only if that succeeds is FloatControlService started and
 * img_float hidden; a failure changes nothing.
 */
package com.hh.voicechanger.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.service.FloatControlService;

import java.util.List;

public class HomeVipDialogListener implements VipDialog.DialogCallback {
    public final HomeVipCheckListener parent;

    public HomeVipDialogListener(HomeVipCheckListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        FragmentActivity activity = parent.fragment.getActivity();
        List<HomeResourceInfo> resources = parent.fragment.homeAdapter.data;
        BecomeVipActivity.launch(activity, resources != null && resources.size() > 0 ? parent.fragment.homeAdapter.data.get(0) : null);
    }

    @Override
    public void onCancel() {
        // A new AdManager bound to the current activity is built on every cancel.
        AdManager adManager = new AdManager(parent.fragment.getActivity());
        adManager.preloadRewardVideo(new ResponseListener() {
            @Override
            public void success() {
                parent.fragment.getActivity().startService(new Intent(parent.fragment.getActivity(), FloatControlService.class));
                parent.fragment.img_float.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
