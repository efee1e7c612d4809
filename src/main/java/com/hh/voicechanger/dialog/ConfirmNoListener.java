/*
 * Handles the no button: it calls onFinish on the ConfirmDialog's listener, then dismisses the
 * dialog.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class ConfirmNoListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public ConfirmNoListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onFinish();
        dialog.dialog.dismiss();
    }
}
