/*
 * Handles the wallet dialog's cash-out button. With no remaining claims it shows a toast and
 * leaves the dialog open; otherwise it calls the listener's onStart, when one was set, and
 * dismisses the dialog.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

import com.hh.voicechanger.utils.AppHelper;

public class RewardClaimListener implements View.OnClickListener {

    public final RewardDialog dialog;

    public RewardClaimListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.remaining <= 0) {
            AppHelper.showToast(dialog.context, "今天的奖励次数已用完，请明天再来哦~");
            return;
        }
        if (dialog.listener != null) {
            dialog.listener.onStart();
        }
        dialog.dialog.dismiss();
    }
}
