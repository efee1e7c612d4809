/*
 * Butter Knife binding that puts the required recyclerView into StudyTipActivity and clears it on
 * unbind. A second unbind throws.
 */
package com.hh.voicechanger.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class StudyTipActivity_ViewBinding extends BaseActivity_ViewBinding {
    public StudyTipActivity target;

    @UiThread
    public StudyTipActivity_ViewBinding(StudyTipActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyTipActivity target = this.target;
        // The target is nulled at unbind, so this turns a repeated unbind into an explicit error
        // and not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
