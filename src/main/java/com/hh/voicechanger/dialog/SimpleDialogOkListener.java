/*
 * Used on SimpleDialog's cancel button: calls the callback's onFinish, then dismisses; a null
 * callback throws before the dismiss is reached.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

/**
 * 简单对话框按钮的点击监听：回调 onFinish 并关闭对话框
 *
 */
public class SimpleDialogOkListener implements View.OnClickListener {


    public final SimpleDialog dialog;

    public SimpleDialogOkListener(SimpleDialog simpleDialog) {
        dialog = simpleDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onFinish();
        dialog.dialog.dismiss();
    }
}
