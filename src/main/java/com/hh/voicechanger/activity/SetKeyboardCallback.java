/*
 * On done, marks the permission as granted and then asks the activity to re-check readiness. The
 * flag must be set first so that the check sees it.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.interceptors.ActionListener;

public class SetKeyboardCallback implements ActionListener {
    public final SetKeyboardActivity activity;

    public SetKeyboardCallback(SetKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.hasPermission = true;
        activity.isPermissionReady();
    }
}
