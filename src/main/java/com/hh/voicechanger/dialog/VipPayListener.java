/*
 * Pay-option handler for the VIP dialog: reports onConfirm to the caller first, then dismisses,
 * which also runs the dismiss listener.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class VipPayListener implements View.OnClickListener {


    public final VipDialog vipDialog;

    public VipPayListener(VipDialog vipDialog) {
        this.vipDialog = vipDialog;
    }

    @Override
    public void onClick(View v) {
        vipDialog.callback.onConfirm();
        vipDialog.dialog.dismiss();
    }
}
