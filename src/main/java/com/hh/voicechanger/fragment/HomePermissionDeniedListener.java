/*
 * Casts the data passed to a(Object) to a list of permission names and hands it, with the held
 * fragment, to HomeFragmentNew.showPermissionDenied.
 */
package com.hh.voicechanger.fragment;

import java.util.List;

/**
 * 权限拒绝处理
 */
public class HomePermissionDeniedListener implements com.yanzhenjie.permission.a {
    public final HomeFragmentNew fragment;

    public HomePermissionDeniedListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        HomeFragmentNew.showPermissionDenied(fragment, (List<String>) data);
    }
}
