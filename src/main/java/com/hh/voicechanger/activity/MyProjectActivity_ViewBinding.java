/*
 * Binds MyProjectActivity's tab views and pager by id and routes clicks on both header layouts to
 * target.clickView. Each layout is found, type-checked as a RelativeLayout and kept in a local
 * field, because the activity has no field for it. unbind clears the activity's fields, then
 * detaches both click listeners and drops the layouts. A second unbind throws because target is
 * already null.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class MyProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyProjectActivity target;

    /**
     * Kept only so unbind can remove this layout's click listener.
     */
    public View audioChangerView;

    public View wordView;

    @UiThread
    public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_audioChanger, "field 'rl_audioChanger' and method 'clickView'");
        // The cast checks that the view is a RelativeLayout; its result is not used, and the view
        // is kept as a plain View.
        Utils.castView(view, R.id.rl_audioChanger, "field 'rl_audioChanger'", RelativeLayout.class);
        audioChangerView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives right after another
        // one; accepted clicks go to doClick, which passes the clicked view to clickView so its id
        // picks the tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.audioChangeLine = Utils.findRequiredView(source, R.id.audioChangeLine, "field 'audioChangeLine'");
        target.tv_audioChange = Utils.findRequiredViewAsType(source, R.id.tv_audioChange, "field 'tv_audioChange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_word, "field 'rl_word' and method 'clickView'");
        Utils.castView(view, R.id.rl_word, "field 'rl_word'", RelativeLayout.class);
        wordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.wordLine = Utils.findRequiredView(source, R.id.wordLine, "field 'wordLine'");
        target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioChangeLine = null;
        target.tv_audioChange = null;
        target.wordLine = null;
        target.tv_word = null;
        target.viewPager = null;

        // Each listener holds the activity through target, so removing it keeps the layout from
        // keeping the activity reachable after unbind.
        audioChangerView.setOnClickListener(null);
        audioChangerView = null;
        wordView.setOnClickListener(null);
        wordView = null;

        super.unbind();
    }
}
