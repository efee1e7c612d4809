/*
 * Binds each collected HomeResourceInfo to an item_my_collect_resource row. It sets the title, a
 * play or stop label from playIndex and a like label from isLike, and registers the play, share
 * and like views for child clicks.
 */
package com.hh.voicechanger.adapter;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.HomeResourceInfo;

import java.util.ArrayList;

/**
 * Collected sounds: title with play, share and like; the row at playIndex shows as playing.
 */
public class MyCollectResourceAdapter extends BaseQuickAdapter<HomeResourceInfo, BaseViewHolder> {
    /**
     * The playing row, -1 for none.
     */
    public int playIndex = -1;

    public MyCollectResourceAdapter(ArrayList<HomeResourceInfo> list) {
        super(R.layout.item_my_collect_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResourceInfo item, int position) {
        helper.setText(R.id.tv_title, item.getTitle());
        // position is the data index with the header row already taken off, so playIndex must use
        // the same scale. A new playIndex shows only after the rows are rebound.
        helper.setText(R.id.iv_play, position == playIndex ? "停止" : "播放");
        helper.setText(R.id.iv_like, item.isLike() ? "已收藏" : "收藏");
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.iv_like);
    }
}
