/*
 * Connects SetKeyboardActivity to its layout. The constructor looks up the video view, avatar,
 * name, download count and banner container by id, casts each into the activity's field, and
 * routes taps on the commit view to clickCommit. unbind clears those fields and the listener, and
 * may run only once.
 */
package com.hh.voicechanger.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class SetKeyboardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  public SetKeyboardActivity target;

  public View clickCommitView;

  @UiThread
  public SetKeyboardActivity_ViewBinding(final SetKeyboardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so a layout that
    // drops one of these views fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_downloadCount, "field 'tv_downloadCount'");
    target.tv_downloadCount = Utils.castView(view, R.id.tv_downloadCount, "field 'tv_downloadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = Utils.castView(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clickCommit, "method 'clickCommit'");
    clickCommitView = view;
    // The debouncing listener ignores taps that follow too quickly, so one press does not run
    // clickCommit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetKeyboardActivity target = this.target;
    // A second unbind throws instead of touching clickCommitView, which is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_downloadCount = null;
    target.frameLayout = null;

    clickCommitView.setOnClickListener(null);
    clickCommitView = null;

    // The base binding is cleared last.
    super.unbind();
  }
}
