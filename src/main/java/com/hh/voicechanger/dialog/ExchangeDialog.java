/*
 * Builds and at once shows a full-width, non-cancellable exchange dialog that displays the given
 * amount. The claim button goes to ExchangeClaimListener, which checks the remaining count before
 * calling the listener. The dismiss button goes to ExchangeDismissListener, which only closes the
 * dialog.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;

public class ExchangeDialog {

    public Context context;
    public Dialog dialog;
    public View view;
    public LoadListener listener;

    public double amount;
    /**
     * Claims left today; zero or less makes the claim button show a toast instead of proceeding.
     */
    public int remaining;

    public ExchangeDialog(Context context, double amount, int remaining, LoadListener listener) {
        this.amount = amount;
        this.remaining = remaining;
        this.listener = listener;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_exchange, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        TextView gold = view.findViewById(R.id.text_my_money);
        // Shown by string concatenation of the double, so 1.5 shows as "1.5" and 2 shows as "2.0".
        gold.setText("" + amount);
        RelativeLayout button = view.findViewById(R.id.btn_cash_out);
        button.setOnClickListener(new ExchangeClaimListener(this));
        View dismissButton = view.findViewById(R.id.dismiss);
        dismissButton.setOnClickListener(new ExchangeDismissListener(this));
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
