/*
 * Closes a CashOutDialog: it calls the listener's onFinish when a listener was given, then
 * dismisses the dialog.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class CashOutCloseListener implements View.OnClickListener {

    public final CashOutDialog dialog;

    public CashOutCloseListener(CashOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onFinish();
        }
        dialog.dialog.dismiss();
    }
}
