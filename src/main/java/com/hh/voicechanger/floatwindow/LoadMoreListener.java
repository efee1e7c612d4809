package com.hh.voicechanger.floatwindow;

import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;

/**
 * 我的收藏加载更多查数据
 */
public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    public final FloatControlWindow window;
    public LoadMoreListener(FloatControlWindow window){
        this.window = window;
    }

    /**
     * page is raised before the request, so each call fetches the next page.
     */
    @Override
    public void onLoadMoreRequested()
    {
        window.page = window.page+1;
        com.hh.voicechanger.utils.CommonUtils.getOperationList(window.page, new SoundListCallback(window));
    }
}
