/*
 * Connects a BaseActivity to its title bar. The constructor looks up the title views, stores the
 * two text views in the activity, and sends clicks on the right text to onClickRight and clicks on
 * the back area to onClickBack. unbind reverses this by clearing the activity's fields and the
 * listeners. The clicked views are kept in fields only so unbind can reach them.
 */
package com.hh.voicechanger.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public View viewTitleRight;

  public View viewTitleBack;

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // The target keeps no field for this view; the lookup only checks that it exists
    Utils.findRequiredViewAsType(source, R.id.img_titleBack, "field 'img_titleBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is cast separately and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'onClickRight'");
    target.tv_titleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener drops rapid repeat clicks. It holds target directly, so it keeps
    // working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    // The back area needs only a click handler, so no field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_titleBack, "method 'onClickBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_titleRight = null;

    // The listeners must be removed because each one captures target itself; clearing this.target
    // alone would still let clicks reach the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
