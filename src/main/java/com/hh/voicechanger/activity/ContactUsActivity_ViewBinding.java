/*
 * Binds ContactUsActivity's single annotated TextView to the inflated layout and clears it again
 * on unbind.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class ContactUsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ContactUsActivity target;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no tv_contactNo TextView.
        target.tv_contactNo = Utils.findRequiredViewAsType(source, R.id.tv_contactNo, "field 'tv_contactNo'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field is cleared before the base binding unbinds its own state.
        target.tv_contactNo = null;

        super.unbind();
    }
}
