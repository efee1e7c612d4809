/*
 * Clickable span placed on each 《隐私政策》 in the privacy dialog body; a tap opens WebViewActivity
 * with the dialog's context and argument 1.
 */
package com.hh.voicechanger.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.hh.voicechanger.activity.WebViewActivity;

/**
 *  点击打开隐私政策
 *
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog privacyDialog;

    public PrivacyPolicySpan(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.launch(privacyDialog.context, 1);
    }

}
