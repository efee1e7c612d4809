/*
 * Handles a SimpleDialog's yes option: it calls onStart on the dialog's callback, then dismisses
 * the dialog.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class OptionYesListener implements View.OnClickListener {

    public final SimpleDialog dialog;

    public OptionYesListener(SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onStart();
        dialog.dialog.dismiss();
    }
}
