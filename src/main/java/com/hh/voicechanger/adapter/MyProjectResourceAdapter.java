package com.hh.voicechanger.adapter;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.HomeResourceInfo;

import java.util.ArrayList;

/**
 * The user's own recordings: title with play, delete and share; the row at playIndex shows as
 * playing.
 */
public class MyProjectResourceAdapter extends BaseQuickAdapter<HomeResourceInfo, BaseViewHolder> {
    /**
     * The playing row, -1 for none.
     */
    public int playIndex = -1;

    public MyProjectResourceAdapter(ArrayList<HomeResourceInfo> list) {
        super(R.layout.item_my_project_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResourceInfo item, int position) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.image_bofang, position == playIndex ? "停止" : "播放");
        helper.addOnClickListener(R.id.image_bofang);
        helper.addOnClickListener(R.id.image_shanchu);
        helper.addOnClickListener(R.id.image_fenxiang);
    }
}
