package com.hh.voicechanger.dialog;

import android.view.View;

public class CashOutCloseListener implements View.OnClickListener {

    public final CashOutDialog dialog;

    public CashOutCloseListener(CashOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, and onFinish runs before the dialog is dismissed.
        if (dialog.listener != null) {
            dialog.listener.onFinish();
        }
        dialog.dialog.dismiss();
    }
}
