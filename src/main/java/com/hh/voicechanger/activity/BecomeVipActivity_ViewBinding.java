/*
 * Connects BecomeVipActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up four views into the activity's fields and wires three clickable views to
 * clickView. It keeps those three views so unbind can detach their listeners, then unbind clears
 * everything and delegates to the base binding.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class BecomeVipActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BecomeVipActivity target;

    public View wxPayLayout;

    public View aliPayLayout;

    public View payButton;

    @UiThread
    public BecomeVipActivity_ViewBinding(BecomeVipActivity target, View source) {
        // The base binding is set up first, before this class fills in the activity's own fields.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain all four views.
        target.gv_package = Utils.findRequiredViewAsType(source, R.id.gv_package, "field 'gv_package'", GridView.class);
        target.img_wxSelect = Utils.findRequiredViewAsType(source, R.id.img_wxSelect, "field 'img_wxSelect'", ImageView.class);
        target.img_aliSelect = Utils.findRequiredViewAsType(source, R.id.img_aliSelect, "field 'img_aliSelect'", ImageView.class);
        target.tv_sureMoney = Utils.findRequiredViewAsType(source, R.id.tv_sureMoney, "field 'tv_sureMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.wxPayLayout, "method 'clickView'");
        wxPayLayout = view;
        // DebouncingOnClickListener drops a tap that arrives right after another, which keeps a
        // quick double tap on payButton from sending two orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.aliPayLayout, "method 'clickView'");
        aliPayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.payButton, "method 'clickView'");
        payButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public void unbind() {
        BecomeVipActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv_package = null;
        target.img_wxSelect = null;
        target.img_aliSelect = null;
        target.tv_sureMoney = null;

        // Removing the listeners drops the views' references to the activity through
        // target.clickView.
        wxPayLayout.setOnClickListener(null);
        wxPayLayout = null;
        aliPayLayout.setOnClickListener(null);
        aliPayLayout = null;
        payButton.setOnClickListener(null);
        payButton = null;

        super.unbind();
    }
}
