/*
 * Claim-button handler for the cash-out dialog: it lets the claim through only while the dialog's
 * amount is positive.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

import com.hh.voicechanger.utils.AppHelper;

/**
 * 点击进行领取奖励
 *
 */
public class RewardClickListener implements View.OnClickListener {

    public final CashOutDialog dialog;

    public RewardClickListener(CashOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // A zero or negative amount shows the "used up for today" toast and returns, leaving the
        // dialog open and the listener uncalled.
        if (dialog.amount <= 0) {
            AppHelper.showToast(dialog.context, "今天的奖励次数已用完，请明天再来哦~");
            return;
        }
        if (dialog.listener != null) {
            dialog.listener.onStart();
        }
        dialog.dialog.dismiss();
    }
}
