/*
 * Binds LoginWxActivity's views in ButterKnife's style: the constructor looks up img_check and
 * four clickable views in source and routes every click to target.clickView, and unbind undoes
 * each step. The views are kept in fields only so that unbind can remove their listeners.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class LoginWxActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public LoginWxActivity target;
    public View wxLoginView;
    public View privacyView;
    public View agreementView;
    public View agreeBoxView;

    @UiThread
    public LoginWxActivity_ViewBinding(LoginWxActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails with an exception naming the field when the id is not in source.
        target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'clickView'");
        wxLoginView = view;
        // The debouncing listener ignores further clicks until its reset is posted on the main
        // thread, so a quick double tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'clickView'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "method 'clickView'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_agreeBox, "method 'clickView'");
        agreeBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginWxActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_check = null;

        // Each listener is removed so the views no longer reference the activity.
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        agreeBoxView.setOnClickListener(null);
        agreeBoxView = null;
        // The base class releases its own bindings last.
        super.unbind();
    }
}
