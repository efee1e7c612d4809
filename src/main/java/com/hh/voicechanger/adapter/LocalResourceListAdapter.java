/*
 * Binds each MediaDetailsInfo to an item_local_resource row. The name is always set, and for media
 * type 1 the image at imgUrl is loaded into iv_image.
 */
package com.hh.voicechanger.adapter;

import android.widget.ImageView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseViewHolder;
import com.hh.voicechanger.bean.MediaDetailsInfo;

import java.util.ArrayList;

/**
 * The device's videos or pictures: name, and the picture itself for pictures (media type 1).
 */
public class LocalResourceListAdapter extends BaseQuickAdapter<MediaDetailsInfo, BaseViewHolder> {

    public LocalResourceListAdapter(ArrayList<MediaDetailsInfo> list) {
        super(R.layout.item_local_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaDetailsInfo item, int position) {
        helper.setText(R.id.tv_title, item.getName());
        // Only type 1 loads a picture; for other types iv_image is left untouched.
        if (item.getMediaType() == 1) {
            ImageView image = helper.getView(R.id.iv_image);
            com.hh.voicechanger.utils.CommonUtils.loadImage(image.getContext(), item.getImgUrl(), image);
        }
    }
}
