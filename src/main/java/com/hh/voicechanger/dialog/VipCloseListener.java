/*
 * Handler for the VIP dialog's cancel option: reports onCancel to the caller, then dismisses,
 * which also runs the dismiss listener.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class VipCloseListener implements View.OnClickListener {


    public final VipDialog vipDialog;

    public VipCloseListener(VipDialog vipDialog) {
        this.vipDialog = vipDialog;
    }

    @Override
    public void onClick(View v) {
        vipDialog.callback.onCancel();
        vipDialog.dialog.dismiss();
    }
}
