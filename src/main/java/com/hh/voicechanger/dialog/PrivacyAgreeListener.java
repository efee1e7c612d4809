/*
 * Agree handler for PrivacyDialog: calls the callback's onStart whatever the checkbox state, then
 * dismisses; unlike MessageDialog's listeners it does not null-check the callback.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class PrivacyAgreeListener implements View.OnClickListener {


    public final PrivacyDialog privacyDialog;

    public PrivacyAgreeListener(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        boolean isSelected = privacyDialog.checkbox.isSelected();
        // 同意后回调
        privacyDialog.callback.onStart();
        privacyDialog.dialog.dismiss();
    }
}
