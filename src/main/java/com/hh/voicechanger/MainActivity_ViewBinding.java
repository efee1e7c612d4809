/*
 * Connects MainActivity's four tab containers to its click methods and fills its icon and label
 * lists, keeping the view references so that unbind can detach them again. The constructor looks
 * up each view under source as a required view and wraps each click in a debouncing listener that
 * forwards it to the matching method. unbind reverses this only once: it clears the activity's
 * lists, removes the listeners and drops its own references, and a second call throws.
 */
package com.hh.voicechanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MainActivity target;

  public View viewHome;

  public View viewCategory;

  public View viewDiy;

  public View viewMine;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only names the member
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'clickHome'");
    viewHome = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run clickHome
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_category, "method 'clickCategory'");
    viewCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_diy, "method 'clickDiy'");
    viewDiy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "method 'clickMine'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine(p0);
      }
    });
    // Home, category, diy, mine: this order gives selectTab its indexes. Each lookup is required
    // and throws if the view is missing, so the filtered list has four entries.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.icon_home, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_category, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_diy, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_mine, "field 'imageViews'", ImageView.class));
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_diy, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, selectTab in MainActivity would fail on the null lists, so no tab switch may run
    // after unbinding.
    target.imageViews = null;
    target.textViews = null;

    // Removing the listeners means the views no longer hold callbacks that reach the old target.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
    viewDiy.setOnClickListener(null);
    viewDiy = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
