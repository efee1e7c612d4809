package com.hh.voicechanger.base.recyclerviewbase.loadmore;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;

/***
 * 底部加载更多条目状态帮助
 */
public final class LoadMoreFooter {
    /***
     * 描述 加载更多状态，默认为 1
     */
    public int status = 1;

    /***
     * 描述 设置加载更多数据视图显隐
     */
    public final void setLoadingVisible(BaseViewHolder helper, boolean visible) { helper.setVisible(R.id.loading, visible); }

    /***
     * 描述 设置加载失败视图显隐
     */
    public final void setLoadFailedVisible(BaseViewHolder helper, boolean visible) { helper.setVisible(R.id.load_failed, visible); }

    /***
     * 描述 设置没有更多视图显隐
     */
    public final void setLoadEndVisible(BaseViewHolder helper, boolean visible) { helper.setVisible(R.id.load_end, visible); }
}
