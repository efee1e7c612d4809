/*
 * Binds each CategoryThemeInfo to an item_category_resource row: the image URL is loaded into
 * iv_image and the title goes into tv_title. No child views are registered for clicks.
 */
package com.hh.voicechanger.adapter;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.CategoryThemeInfo;

import java.util.ArrayList;

/**
 * A category's themes: picture and title.
 */
public class CategoryResourceAdapter extends BaseQuickAdapter<CategoryThemeInfo, BaseViewHolder> {

    public CategoryResourceAdapter(ArrayList<CategoryThemeInfo> list) {
        super(R.layout.item_category_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryThemeInfo item, int position) {
        // The context comes from the row's view, so the adapter keeps none of its own.
        com.hh.voicechanger.utils.CommonUtils.loadImage(helper.itemView.getContext(), item.getImgUrl(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
