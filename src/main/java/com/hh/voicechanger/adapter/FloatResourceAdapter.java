/*
 * Shows each HomeResourceInfo as an item_float_resource row with only its title set. No child
 * views are registered for clicks, so taps go only to BaseQuickAdapter's row click.
 */
package com.hh.voicechanger.adapter;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.HomeResourceInfo;

import java.util.ArrayList;

/**
 * Sound titles in the floating window.
 */
public class FloatResourceAdapter extends BaseQuickAdapter<HomeResourceInfo, BaseViewHolder> {

    public FloatResourceAdapter(ArrayList<HomeResourceInfo> list) {
        super(R.layout.item_float_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResourceInfo item, int position) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
