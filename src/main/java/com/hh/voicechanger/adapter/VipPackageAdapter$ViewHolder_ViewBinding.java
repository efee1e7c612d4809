/*
 * Connects a VipPackageAdapter.ViewHolder to its row. The constructor looks up four views by id
 * and stores them in the holder, and unbind clears them again. Each lookup throws an exception
 * naming the field if the id is missing or the view has another type, so a layout without one of
 * these ids fails at bind time instead of later.
 */
package com.hh.voicechanger.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class VipPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VipPackageAdapter.ViewHolder holder;

  @UiThread
  public VipPackageAdapter$ViewHolder_ViewBinding(VipPackageAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_moneyDay = Utils.findRequiredViewAsType(source, R.id.tv_moneyDay, "field 'tv_moneyDay'", TextView.class);
    holder.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPackageAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding can be released only
    // once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_money = null;
    holder.tv_name = null;
    holder.tv_moneyDay = null;
    holder.rl_content = null;
  }
}
