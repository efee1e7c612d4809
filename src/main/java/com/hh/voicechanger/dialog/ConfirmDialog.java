/*
 * Shows a full-width, non-cancellable yes/no dialog as soon as it is constructed. The yes button
 * calls the listener's onStart and the no button calls its onFinish, and each then dismisses the
 * dialog. The listener's two callbacks therefore stand for confirm and decline.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;

/**
 * 确认弹窗
 */
public class ConfirmDialog {

    public Context context;
    public Dialog dialog;
    public View view;
    /**
     * Must be non-null, because both button handlers call it without a null check.
     */
    public LoadListener listener;

    public ConfirmDialog(Context context, LoadListener listener) {
        this.listener = listener;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_confirm, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        TextView yesText = view.findViewById(R.id.confirm_yes);
        TextView noText = view.findViewById(R.id.confirm_no);
        yesText.setOnClickListener(new ConfirmYesListener(this));
        noText.setOnClickListener(new ConfirmNoListener(this));
        dialog.show();
        dialog.setContentView(view);
        // The back key and outside taps are ignored, so the user must choose through yes or no.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
