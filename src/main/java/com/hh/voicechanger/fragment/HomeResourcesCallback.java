/*
 * Fills the home screen from a successful resource-list reply. onSuccess empties the fragment's
 * shared resourceList and turns each JSON object in the array into a HomeResourceInfo. It then
 * hands the refilled list to the adapter and binds the current resource only when at least one
 * item was added. Failures are ignored, so the adapter keeps whatever it already shows.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeResourcesCallback implements StatusCallback {
    public final HomeFragmentNew homeFragment;
    public HomeResourcesCallback(HomeFragmentNew homeFragment) {
        this.homeFragment = homeFragment;
    }
    @Override
    public void onSuccess(Object object) {
        // The list is cleared in place because the fragment and adapter hold it; a null array
        // still reaches setData below, leaving the adapter with an empty list.
        homeFragment.resourceList.clear();
        JSONArray resources = (JSONArray) object;
        if (resources != null) {
            for (int i = 0; i < resources.length(); i++) {
                // The JSONException is caught inside the loop, so one bad element is skipped and
                // the rest still load.
                try {
                    JSONObject obj = (JSONObject) resources.get(i);
                    if (obj != null) {
                        HomeResourceInfo resourceInfo = com.hh.voicechanger.utils.CommonUtils.fromJson(obj.toString(), HomeResourceInfo.class);
                        if (resourceInfo != null) {
                            System.out.println("" + i + "\t:" + resourceInfo.getTitle());
                            homeFragment.resourceList.add(resourceInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        homeFragment.homeAdapter.setData(homeFragment.resourceList);
        // With three resources bindCurrentResource runs; with zero it is skipped and nothing is
        // bound.
        if (homeFragment.resourceList != null && homeFragment.resourceList.size() > 0) {
            HomeFragmentNew.bindCurrentResource(homeFragment);
        }
    }

    @Override
    public void onFailure(String code, String msg, String content) {

    }
}
