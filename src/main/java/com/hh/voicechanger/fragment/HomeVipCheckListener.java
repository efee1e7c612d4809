/*
 * Gates the VIP dialog on overlay permission. Without that permission, a(Object) asks for it with
 * request code 1003 and stops. With it, a VipDialog is built for the first home resource and
 * stored in memberDialog, and its HomeVipDialogListener reaches the fragment back through this
 * object.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.dialog.VipDialog;

import java.util.List;

public class HomeVipCheckListener implements com.yanzhenjie.permission.a {
    public final HomeFragmentNew fragment;

    public HomeVipCheckListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        if (!com.hh.voicechanger.utils.CommonUtils.canDrawOverlays(fragment.getActivity()))
            com.hh.voicechanger.utils.CommonUtils.requestOverlayPermission(fragment.getActivity(), 1003);
        else {
            List<HomeResourceInfo> resources = fragment.homeAdapter.data;
            // Stays null when the adapter list is null or empty, so in that case the dialog gets
            // no resource.
            HomeResourceInfo homeResourceInfo = null;
            if (resources != null && resources.size() > 0) {
                homeResourceInfo = fragment.homeAdapter.data.get(0);
            }
            fragment.memberDialog = new VipDialog(fragment.getActivity(), homeResourceInfo, new HomeVipDialogListener(this));
        }
    }
}
