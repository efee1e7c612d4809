/*
 * Closes the wallet dialog without calling its listener.
 */
package com.hh.voicechanger.dialog;

import android.view.View;

public class RewardDismissListener implements View.OnClickListener {

    public final RewardDialog dialog;

    public RewardDismissListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
