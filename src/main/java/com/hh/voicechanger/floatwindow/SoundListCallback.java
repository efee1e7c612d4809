/*
 * Applies a page of favourite sounds to the window's collectAdapter. A page-1 response replaces
 * the list; later pages are appended when non-empty. Load-more is then completed and left enabled
 * only while more pages remain.
 */
package com.hh.voicechanger.floatwindow;

import com.hh.voicechanger.bean.CategoryListData;
import com.hh.voicechanger.net.interceptors.StatusCallback;

/**
 * 我的收藏加载更多回调
 */
public class SoundListCallback implements StatusCallback
{
    public final FloatControlWindow window;
    public SoundListCallback(FloatControlWindow window) {
        this.window = window;
    }
    @Override
    public void onSuccess(Object data)
    {
        CategoryListData soundList = (CategoryListData) data;
        if (soundList != null) {
            // Page 1 means a fresh load, so old items are cleared first and are not duplicated.
            if (soundList.getPage() == 1) {
                window.collectAdapter.data.clear();
            }
            if (soundList.getSoundlist() != null && soundList.getSoundlist().size() > 0) {
                window.collectAdapter.addData(soundList.getSoundlist());
            }
        }
        // Loading more stays enabled until the response reports the last page or brings no data.
        window.collectAdapter.setEnableLoadMore(soundList != null && !soundList.isLastPage());
        // Ends the adapter's loading state, so the next scroll to the end can trigger another
        // request.
        window.collectAdapter.loadMoreComplete();
    }

    @Override
    public void onFailure(String code, String failureMsg, String content)
    {

    }
}
