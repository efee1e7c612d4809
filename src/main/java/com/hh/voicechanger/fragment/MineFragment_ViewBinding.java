/*
 * Connects MineFragment to its layout. The constructor looks up seven views into the fragment's
 * fields and attaches a click listener to twelve rows. Each listener forwards the clicked view to
 * clickView, which tells the rows apart by id. Three rows (rl_register, rl_loginOut and
 * rl_becomeVip) are both stored in fields and clickable; the other nine are clickable only. Every
 * clicked view is also kept in a field of this class so that unbind can detach its listener, and
 * unbind may run only once.
 */
package com.hh.voicechanger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the bindings as released.
   */
  public MineFragment target;

  public View viewRegister;

  public View viewLoginOut;

  public View viewBecomeVip;

  public View viewService;

  public View viewUserAgreement;

  public View viewSuggestion;

  public View viewContactUs;

  public View viewCheckVersion;

  public View viewMyCollect;

  public View viewMyProject;

  public View viewHead;

  public View viewStudyTip;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, and the quoted description names the
    // field in the message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.img_maker = Utils.findRequiredViewAsType(source, R.id.img_maker, "field 'img_maker'", ImageView.class);
    // One lookup serves both the field and the click binding; castView checks that the found view
    // is a RelativeLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rl_register' and method 'clickView'");
    target.rl_register = Utils.castView(view, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    viewRegister = view;
    // Passing p0 on matters because clickView switches on its id, so all twelve listeners share
    // one handler. ButterKnife's debouncing drops rapid repeats before clickView's own one-second
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loginOut, "field 'rl_loginOut' and method 'clickView'");
    target.rl_loginOut = Utils.castView(view, R.id.rl_loginOut, "field 'rl_loginOut'", RelativeLayout.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_becomeVip, "field 'rl_becomeVip' and method 'clickView'");
    target.rl_becomeVip = Utils.castView(view, R.id.rl_becomeVip, "field 'rl_becomeVip'", RelativeLayout.class);
    viewBecomeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on the rows are clickable only; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'clickView'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userAgreement, "method 'clickView'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'clickView'");
    viewSuggestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contactUs, "method 'clickView'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkVersion, "method 'clickView'");
    viewCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_myCollect, "method 'clickView'");
    viewMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_myProject, "method 'clickView'");
    viewMyProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'clickView'");
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_studyTip, "method 'clickView'");
    viewStudyTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target before the rest makes any second unbind throw instead of running on null
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the seven fields drops the fragment's references to views of the bound layout.
    target.img_head = null;
    target.tv_nickname = null;
    target.tv_id = null;
    target.img_maker = null;
    target.rl_register = null;
    target.rl_loginOut = null;
    target.rl_becomeVip = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener; the stored view is then dropped.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewBecomeVip.setOnClickListener(null);
    viewBecomeVip = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewSuggestion.setOnClickListener(null);
    viewSuggestion = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
    viewMyCollect.setOnClickListener(null);
    viewMyCollect = null;
    viewMyProject.setOnClickListener(null);
    viewMyProject = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewStudyTip.setOnClickListener(null);
    viewStudyTip = null;
  }
}
