/*
 * Builds and immediately shows a full-width, non-cancellable message dialog from its constructor;
 * the confirm button leads to the callback's onStart and the close icon to onFinish, both through
 * listeners that read this object's public callback and dialog fields.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;

/**
 * 提示信息框
 *
 */
public class MessageDialog {
    public View view;
    public String message;
    public Dialog dialog;
    public Context context;
    public LoadListener callback;

    public MessageDialog(Context context, LoadListener callback, String msg) {
        this.message = msg;
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_message, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView messageText = view.findViewById(R.id.tv_content);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message))
            messageText.setText(message);
        TextView confirm = view.findViewById(R.id.btn_confirm);
        ImageView cancel = view.findViewById(R.id.close);

        confirm.setOnClickListener(new MessageConfirmListener(this));
        cancel.setOnClickListener(new MessageCancelListener(this));
        // The window is shown first and its content view set afterwards; with cancelable turned
        // off, back presses and outside touches do not close it, leaving the two buttons as the
        // only exits.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
