/*
 * Builds and immediately shows a full-width, non-cancellable two-button dialog from its
 * constructor, sharing its callback and dialog fields with the button listeners.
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
 * 带两个按钮的简单对话框
 *
 */
public class SimpleDialog {
    public View view;
    public LoadListener callback;
    public Context context;
    public Dialog dialog;

    public SimpleDialog(Context context, LoadListener callback) {
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_simple, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView ok = view.findViewById(R.id.btn_confirm);
        // The cancel button gets SimpleDialogOkListener, which calls onFinish and dismisses; the
        // confirm button is handled by OptionYesListener.
        cancel.setOnClickListener(new SimpleDialogOkListener(this));
        ok.setOnClickListener(new OptionYesListener(this));
        // Content is set after show(), and with cancelable off only the two buttons can close it;
        // the cancel path calls the callback without a null check, so it must not be null.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
