/*
 * Refuse handler: casts the dialog's context to Activity, so the dialog must be created from an
 * Activity, finishes it, then calls onFinish and dismisses the dialog.
 */
package com.hh.voicechanger.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 拒绝时关闭页面
 *
 */
public class PrivacyRefuseListener implements View.OnClickListener {


    public final PrivacyDialog privacyDialog;

    public PrivacyRefuseListener(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        // 不同意隐私政策时，关闭当前页面
        Activity activity = (Activity) privacyDialog.context;
        activity.finish();
        privacyDialog.callback.onFinish();
        privacyDialog.dialog.dismiss();
    }
}
