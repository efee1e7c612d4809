/*
 * Once the server accepts a like toggle, flips the like flag of the item at the stored position
 * and redraws only that row. The position is fixed at creation, so the list must not shift before
 * the answer arrives. A failure leaves the flag unchanged.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.net.interceptors.StatusCallback;

public class MyCollectLikeCallback implements StatusCallback {
    public final MyCollectActivity activity;
    public final int position;

    public MyCollectLikeCallback(MyCollectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.resourceList.get(position).setLike(
                !activity.resourceList.get(position).isLike());
        activity.resourceAdapter.notifyItemChanged(position);
    }

    @Override
    public void onFailure(String code, String msg, String content) {
    }
}
