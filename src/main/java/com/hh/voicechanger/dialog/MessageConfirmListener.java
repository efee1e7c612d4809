/*
 * Confirm-button handler for MessageDialog: calls onStart on the callback when one is set, then
 * dismisses; the callback runs while the dialog is still showing.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class MessageConfirmListener implements View.OnClickListener {


    public final MessageDialog messageDialog;

    public MessageConfirmListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        if (messageDialog.callback != null)
            messageDialog.callback.onStart();
        messageDialog.dialog.dismiss();
    }
}
