/*
 * Binds SuggestionActivity's editText to the view with id editText in the source view, on top of
 * the base class's bindings, and clears it again on unbind.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SuggestionActivity target;

    @UiThread
    public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        SuggestionActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        // The base bindings are cleared after this class's own field.
        super.unbind();
    }
}
