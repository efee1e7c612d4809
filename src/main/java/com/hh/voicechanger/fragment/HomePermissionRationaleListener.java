/*
 * Casts the data passed to a(Context, Object, e) to a list of permission names and hands it to
 * HomeFragmentNew.showPermissionDenied; the context and the third argument are not used.
 */
package com.hh.voicechanger.fragment;

import android.content.Context;

import java.util.List;

/**
 * 权限拒绝处理
 */
public class HomePermissionRationaleListener implements com.yanzhenjie.permission.d {
    public final HomeFragmentNew fragment;

    public HomePermissionRationaleListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Context context, Object data, com.yanzhenjie.permission.e executor) {
        HomeFragmentNew.showPermissionDenied(fragment, (List<String>) data);
    }
}
