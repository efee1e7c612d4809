/*
 * Calls prepareRecorder on the held DiyFragment each time a(Object) runs, ignoring the data passed
 * in.
 */
package com.hh.voicechanger.fragment;

public class DiyRecordPermissionListener implements com.yanzhenjie.permission.a {
    public final DiyFragment fragment;

    public DiyRecordPermissionListener(DiyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        fragment.prepareRecorder();
    }
}
