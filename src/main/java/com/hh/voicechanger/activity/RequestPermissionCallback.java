/*
 * When the listener reports done, sets the accessibility label to the enabled text; nothing else
 * on the activity changes.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.interceptors.ActionListener;

public class RequestPermissionCallback implements ActionListener {
    public final RequestPermissionActivity activity;

    public RequestPermissionCallback(RequestPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.tv_accessibility.setText("已开启");
    }
}
