package com.hh.voicechanger.dialog;

import android.view.View;

public class ExchangeDismissListener implements View.OnClickListener {

    public final ExchangeDialog dialog;

    public ExchangeDismissListener(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
