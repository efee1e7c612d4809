/*
 * Binds and clears MyProjectFragment's three view fields for ButterKnife. The constructor looks up
 * recyclerView, swipeRefreshLayout and rl_empty by id in the inflated view; each lookup fails if
 * the view is missing or of another type. unbind() sets those fields and the target to null.
 */
package com.hh.voicechanger.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class MyProjectFragment_ViewBinding implements Unbinder {
  public MyProjectFragment target;

  @UiThread
  public MyProjectFragment_ViewBinding(MyProjectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_empty = null;
  }
}
