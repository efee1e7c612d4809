/*
 * Binds each HomeResourceInfo to an item_home_resource card: image, title, text, and a like label
 * chosen from isLike. The like and download views are registered for child clicks.
 */
package com.hh.voicechanger.adapter;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.HomeResourceInfo;

import java.util.ArrayList;

/**
 * The home sound cards: picture, title, text, like and download.
 */
public class HomeResourceAdapter extends BaseQuickAdapter<HomeResourceInfo, BaseViewHolder> {

    public HomeResourceAdapter(ArrayList<HomeResourceInfo> list) {
        super(R.layout.item_home_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResourceInfo item, int position) {
        com.hh.voicechanger.utils.CommonUtils.loadImage(helper.itemView.getContext(), item.getAudioImg(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_text, item.getAudioText());
        // The label follows isLike at bind time, so the row shows a changed like state only after
        // it is rebound.
        helper.setText(R.id.tv_like, item.isLike() ? "已收藏" : "收藏");
        // These two are the only child views registered on this card.
        helper.addOnClickListener(R.id.tv_like);
        helper.addOnClickListener(R.id.tv_download);
    }
}
