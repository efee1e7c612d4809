/*
 * On done, marks the permission as granted and then asks the activity to re-check readiness. The
 * flag must be set first so that isReady sees it.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.interceptors.ActionListener;

public class SetLocalCallback implements ActionListener {
    public final SetLocalActivity activity;

    public SetLocalCallback(SetLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.permissionGranted = true;
        activity.isReady();
    }
}
