/*
 * Handles the yes button: it calls onStart on the ConfirmDialog's listener, then dismisses the
 * dialog.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class ConfirmYesListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public ConfirmYesListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onStart();
        dialog.dialog.dismiss();
    }
}
