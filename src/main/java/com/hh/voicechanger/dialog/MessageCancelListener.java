/*
 * Close-icon handler for MessageDialog: calls the callback's onFinish when a callback is set, then
 * dismisses the dialog, so with a null callback it only closes.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class MessageCancelListener implements View.OnClickListener {

    public final MessageDialog messageDialog;

    public MessageCancelListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        if (messageDialog.callback != null)
            messageDialog.callback.onFinish();
        messageDialog.dialog.dismiss();
    }
}
