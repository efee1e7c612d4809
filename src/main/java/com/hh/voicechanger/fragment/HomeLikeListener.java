/*
 * Updates the like flag of the first home list item after a like request succeeds. Type 0 marks it
 * liked, type 1 marks it unliked, and notifyItemChanged(0) redraws that row.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.net.interceptors.StatusCallback;

public class HomeLikeListener implements StatusCallback {
    public final HomeFragmentNew fragment;
    public final int type;

    public HomeLikeListener(HomeFragmentNew fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        // Any other type leaves the item unchanged, and the response data is never read.
        switch (type) {
            case 0:
                fragment.homeAdapter.data.get(0).setLike(true);
                fragment.homeAdapter.notifyItemChanged(0);
                break;
            case 1:
                fragment.homeAdapter.data.get(0).setLike(false);
                fragment.homeAdapter.notifyItemChanged(0);
                break;
        }
    }

    /**
     * A failed request leaves the flag as it was.
     */
    @Override
    public void onFailure(String errCode, String errMessage, String content) {
    }
}
