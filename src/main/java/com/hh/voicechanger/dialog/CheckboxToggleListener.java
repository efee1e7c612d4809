/*
 * Flips the selected state of the PrivacyDialog checkbox on each tap of its row; PrivacyDialog
 * hides that row right after attaching this listener.
 */
package com.hh.voicechanger.dialog;

import android.view.View;
import android.widget.ImageView;

/**
 * 切换同意勾选框的选中状态
 *
 */
public class CheckboxToggleListener implements View.OnClickListener {

    public final PrivacyDialog privacyDialog;

    public CheckboxToggleListener(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        // 勾选和取消勾选同意隐私协议
        ImageView checkbox = privacyDialog.checkbox;
        // A false state becomes true and true becomes false, so two taps restore the starting
        // state.
        checkbox.setSelected(!checkbox.isSelected());
    }
}
