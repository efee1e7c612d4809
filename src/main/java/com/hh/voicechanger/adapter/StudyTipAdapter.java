/*
 * Binds each StudyTipBean to an item_study_tip row: title and content text, a drawable resource as
 * the image, and the tip text, which is hidden when it is empty.
 */
package com.hh.voicechanger.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.StudyTipBean;

import java.util.ArrayList;

/**
 * Tutorial steps: title, description, picture and an optional tip.
 */
public class StudyTipAdapter extends BaseQuickAdapter<StudyTipBean, BaseViewHolder> {

    public StudyTipAdapter(ArrayList<StudyTipBean> list) {
        super(R.layout.item_study_tip, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyTipBean item, int position) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.content);
        ((ImageView) helper.getView(R.id.iv_image)).setImageResource(item.imageResource);
        helper.setText(R.id.tv_tip, item.tip);
        // Visibility is set on every bind, so a recycled row that showed a tip hides it again when
        // this item's tip is null or empty.
        helper.setVisible(R.id.tv_tip, !TextUtils.isEmpty(item.tip));
    }
}
