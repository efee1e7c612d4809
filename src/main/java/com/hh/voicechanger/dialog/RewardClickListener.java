package com.hh.voicechanger.dialog;

import android.view.View;

import com.hh.voicechanger.utils.AppHelper;

/**
 * 点击进行领取奖励
 *
 */
public class RewardClickListener implements View.OnClickListener {

    public final CashOutDialog rewardDialog;

    public RewardClickListener(CashOutDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void onClick(View v) {

        // A zero or negative amount means no claims remain today. The user gets a toast, the
        // dialog stays open, and the listener is not called.
        if (rewardDialog.amount <= 0) {
            AppHelper.showToast(rewardDialog.context, "今天的奖励次数已用完，请明天再来哦~");
            return;
        }
        // listener may be null. The dialog is dismissed either way.
        if (rewardDialog.listener != null) {
            rewardDialog.listener.onStart();
        }
        rewardDialog.dialog.dismiss();
    }
}
