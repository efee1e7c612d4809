/*
 * Builds and at once shows a full-width, non-cancellable cash-out dialog from its constructor. The
 * amount label shows the user's current money, formatted by ActivityRecordUtils.formatAmount with
 * 100 and given a yuan suffix. The cash-out button goes to RewardClickListener and the close
 * button to CashOutCloseListener, and both read this object's public fields.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.utils.ActivityRecordUtils;

public class CashOutDialog {

    public Context context;
    public Dialog dialog;
    public View view;
    public LoadListener listener;

    public int amount;

    public CashOutDialog(Context context, int amount, LoadListener listener) {
        this.amount = amount;
        this.listener = listener;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_cash_out, null);
        Window window = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the full screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        TextView amountText = view.findViewById(R.id.text_can_gold);
        amountText.setText(ActivityRecordUtils.formatAmount(100, MyApplication.getUserInfo().getCurrentMoney()) + "元");
        View button = view.findViewById(R.id.cashOutBtn);
        button.setOnClickListener(new RewardClickListener(this));
        View closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(new CashOutCloseListener(this));
        dialog.show();
        dialog.setContentView(view);
        // The back key and outside taps are ignored, so the dialog closes only through its
        // buttons' handlers.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
