/*
 * Connects RequestPermissionActivity to its layout. The constructor finds each required view by
 * id, casts it into the activity's matching field, and hooks the three click targets to
 * clickAccessibility, clickFloat and clickWallpaper. unbind reverses each of these steps, clearing
 * the fields and listeners so the binding stops referencing the activity's views.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class RequestPermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public RequestPermissionActivity target;

  /**
   * The click views are kept only so that unbind can detach their listeners.
   */
  public View clickAccessibilityView;

  public View clickFloatView;

  public View clickWallpaperView;

  @UiThread
  public RequestPermissionActivity_ViewBinding(final RequestPermissionActivity target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not the requested class; the description string names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.tv_accessibility, "field 'tv_accessibility'");
    target.tv_accessibility = Utils.castView(view, R.id.tv_accessibility, "field 'tv_accessibility'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_float, "field 'tv_float'");
    target.tv_float = Utils.castView(view, R.id.tv_float, "field 'tv_float'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallpaper, "field 'tv_wallpaper'");
    target.tv_wallpaper = Utils.castView(view, R.id.tv_wallpaper, "field 'tv_wallpaper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permissionTip, "field 'tv_permissionTip'");
    target.tv_permissionTip = Utils.castView(view, R.id.tv_permissionTip, "field 'tv_permissionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = Utils.castView(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clickAccessibility, "method 'clickAccessibility'");
    clickAccessibilityView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccessibility(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickFloat, "method 'clickFloat'");
    clickFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFloat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickWallpaper, "method 'clickWallpaper'");
    clickWallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWallpaper(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestPermissionActivity target = this.target;
    // A second unbind fails immediately instead of reaching the listener views, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_accessibility = null;
    target.tv_float = null;
    target.tv_wallpaper = null;
    target.tv_permissionTip = null;
    target.frameLayout = null;

    clickAccessibilityView.setOnClickListener(null);
    clickAccessibilityView = null;
    clickFloatView.setOnClickListener(null);
    clickFloatView = null;
    clickWallpaperView.setOnClickListener(null);
    clickWallpaperView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
