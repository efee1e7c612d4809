/*
 * Handles a tap on a theme. It copies that theme's id into the fragment's shared resourceInfo and
 * builds a VipDialog with a callback that remembers the tapped position. The dialog is stored on
 * the fragment so that onResume can dismiss it.
 */
package com.hh.voicechanger.fragment;

import android.view.View;

import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.dialog.VipDialog;

/**
 * description ： 主题列表项点击
 */
public class ThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CategoryChildFragment owner;

    public ThemeItemClickListener(CategoryChildFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        owner.resourceInfo.setId(owner.themes.get(position).getId());
        owner.dialog = new VipDialog(owner.getActivity(), owner.resourceInfo, new ThemeVipDialogCallback(this, position));
    }
}
