/*
 * Clickable span placed on each 《用户协议》 in the privacy dialog body; a tap opens WebViewActivity
 * with the dialog's context and argument 0, where the policy span passes 1.
 */
package com.hh.voicechanger.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.hh.voicechanger.activity.WebViewActivity;

/**
 * 点击打开用户协议
 *
 */
public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog privacyDialog;

    public UserAgreementSpan(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.launch(privacyDialog.context, 0);
    }

}
