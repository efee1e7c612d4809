/*
 * Turns the server's package array into VipPackageBean items for BecomeVipActivity. Each JSON
 * object is parsed on its own, and the adapter is then refreshed. updateSelection runs only when
 * at least one package was added.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.bean.VipPackageBean;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fills packageList from getMemberDetail and shows the list with the first package selected.
 */
public class PackageListCallback implements StatusCallback {
    public final BecomeVipActivity activity;

    public PackageListCallback(BecomeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        JSONArray packages = (JSONArray) object;
        // Cleared even when packages is null, so a null answer leaves an empty list.
        activity.packageList.clear();
        if (packages != null) {
            for (int i = 0; i < packages.length(); i++) {
                try {
                    activity.packageList.add(com.hh.voicechanger.utils.CommonUtils.fromJson(packages.getJSONObject(i).toString(), VipPackageBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        activity.packageAdapter.notifyDataSetChanged();
        if (activity.packageList.size() > 0) {
            BecomeVipActivity.updateSelection(activity);
        }
    }

    @Override
    public void onFailure(String code, String msg, String content) {
    }
}
