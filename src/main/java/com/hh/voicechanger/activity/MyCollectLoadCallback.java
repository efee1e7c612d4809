package com.hh.voicechanger.activity;

import android.view.View;

import com.hh.voicechanger.bean.CategoryListData;
import com.hh.voicechanger.net.interceptors.StatusCallback;

/**
 * Applies one page of collected sounds. Page 1 replaces the list and later pages append.
 */
public class MyCollectLoadCallback implements StatusCallback {
    public final MyCollectActivity activity;

    public MyCollectLoadCallback(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        CategoryListData bean = (CategoryListData) obj;
        if (bean != null) {
            // Page 1 clears the existing items so a pull-to-refresh doesn't duplicate rows.
            if (bean.getPage() == 1) {
                activity.resourceAdapter.data.clear();
            }
            if (bean.getSoundlist() != null && bean.getSoundlist().size() > 0) {
                activity.resourceAdapter.addData(bean.getSoundlist());
            }
        }
        // The adapter keeps offering more pages until the server reports the last page. An answer
        // without a page offers no more.
        activity.resourceAdapter.setEnableLoadMore(bean != null && !bean.isLastPage());
        // The empty view shows whenever the adapter ends up with no items, including after a
        // page-1 reload that returns nothing.
        if (activity.resourceAdapter.data == null || activity.resourceAdapter.data.size() == 0) {
            activity.rl_empty.setVisibility(View.VISIBLE);
        } else {
            activity.rl_empty.setVisibility(View.GONE);
        }
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.resourceAdapter.loadMoreComplete();
    }

    @Override
    public void onFailure(String code, String msg, String content) {
        // The rows stay; the spinner stops and the footer shows the failure until a pull reloads.
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.resourceAdapter.loadMoreFail();
    }
}
