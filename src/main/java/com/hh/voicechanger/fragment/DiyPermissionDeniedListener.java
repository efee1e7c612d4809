/*
 * Casts the data passed to a(Object) to a list of permission name strings and forwards it, with
 * the held fragment, to DiyFragment.showPermissionDenied.
 */
package com.hh.voicechanger.fragment;

import java.util.List;

public class DiyPermissionDeniedListener implements com.yanzhenjie.permission.a {
    public final DiyFragment fragment;

    public DiyPermissionDeniedListener(DiyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        DiyFragment.showPermissionDenied(fragment, (List<String>) data);
    }
}
