/*
 * Looks up MyThemeDetailsActivity's list, refresh layout, empty layout, header image, count text
 * and title text by id in the source view, and stores each one in the matching activity field.
 * unbind sets those six fields back to null and then clears the base binding. It works only once,
 * because it clears target first and throws when target is already null.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class MyThemeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyThemeDetailsActivity target;

    @UiThread
    public MyThemeDetailsActivity_ViewBinding(MyThemeDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at construction if its id is missing from the layout or has another
        // view type, so all six views must exist before initViews uses them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        // The header views are bound here, so initViews can fill them from themeInfo.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_themeTitle = Utils.findRequiredViewAsType(source, R.id.tv_themeTitle, "field 'tv_themeTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyThemeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.rl_empty = null;
        target.imageView = null;
        target.tv_count = null;
        target.tv_themeTitle = null;

        super.unbind();
    }
}
