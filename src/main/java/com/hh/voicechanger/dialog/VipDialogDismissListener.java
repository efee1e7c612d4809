/*
 * Close-icon handler for the VIP dialog: dismisses only, so no DialogCallback method runs, though
 * DismissUnregisterListener still does.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class VipDialogDismissListener implements View.OnClickListener {


    public final VipDialog vipDialog;

    public VipDialogDismissListener(VipDialog vipDialog) {
        this.vipDialog = vipDialog;
    }

    @Override
    public void onClick(View v) {
        vipDialog.dialog.dismiss();
    }
}
