/*
 * Casts the data passed to a(Context, Object, e) to a list of permission names and shows it
 * through DiyFragment.showPermissionDenied; the context and the third argument are not used.
 */
package com.hh.voicechanger.fragment;

import android.content.Context;

import java.util.List;

/**
 * 声音编辑权限拒绝处理
 */
public class DiyPermissionRationaleListener implements com.yanzhenjie.permission.d {
    public final DiyFragment fragment;

    public DiyPermissionRationaleListener(DiyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Context context, Object data, com.yanzhenjie.permission.e executor) {
        DiyFragment.showPermissionDenied(fragment, (List<String>) data);
    }
}
