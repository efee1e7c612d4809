/*
 * Wires LocalFileFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It also attaches click listeners to two rows, which call
 * clickVideo and clickImage. The two clicked views are kept in fields of this class so that unbind
 * can later detach their listeners. Construction runs on the UI thread against an already inflated
 * source view, and unbind releases everything exactly once: a second call throws.
 */
package com.hh.voicechanger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class LocalFileFragment_ViewBinding implements Unbinder {
  public LocalFileFragment target;

  public View viewVideo;

  public View viewImage;

  @UiThread
  public LocalFileFragment_ViewBinding(final LocalFileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is of another class; the
    // quoted text names the field in that error.
    target.img_videoBg = Utils.findRequiredViewAsType(source, R.id.img_videoBg, "field 'img_videoBg'", ImageView.class);
    target.img_imageBg = Utils.findRequiredViewAsType(source, R.id.img_imageBg, "field 'img_imageBg'", ImageView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'clickVideo'");
    viewVideo = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'clickImage'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalFileFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img_videoBg = null;
    target.img_imageBg = null;
    target.tv_video = null;
    target.tv_image = null;
    target.viewPager = null;

    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
