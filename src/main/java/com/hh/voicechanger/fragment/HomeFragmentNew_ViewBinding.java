/*
 * Connects HomeFragmentNew to its inflated layout by looking up each view by id, casting it and
 * storing it in the fragment's field. Debouncing listeners route img_float to clickView and
 * img_play to clickPlay, and both views are kept here so unbind can remove those listeners after
 * clearing the fragment's fields.
 */
package com.hh.voicechanger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
    public HomeFragmentNew target;

    public View imgFloatView;

    public View imgPlayView;

    @UiThread
    public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method, so a missing id reports both of its
        // uses.
        view = Utils.findRequiredView(source, R.id.img_float, "field 'img_float' and method 'clickView'");
        target.img_float = Utils.castView(view, R.id.img_float, "field 'img_float'", ImageView.class);
        imgFloatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'clickPlay'");
        target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
        imgPlayView = view;
        // img_play calls clickPlay, which takes no view, while img_float above passes its view to
        // clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPlay();
            }
        });
        target.tv_maxTime = Utils.findRequiredViewAsType(source, R.id.tv_maxTime, "field 'tv_maxTime'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // tv_title and img_wave are looked up but not stored, so the layout must still contain
        // them or binding throws.
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.img_wave, "field 'img_wave'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentNew target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.img_float = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.img_play = null;
        target.tv_maxTime = null;
        target.tv_time = null;

        // Both listeners capture target, so they are removed before the stored view references are
        // dropped.
        imgFloatView.setOnClickListener(null);
        imgFloatView = null;
        imgPlayView.setOnClickListener(null);
        imgPlayView = null;
    }
}
