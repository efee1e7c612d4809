/*
 * Butter Knife binding for SetLocalActivity: the constructor fetches five required views by id
 * into the activity's fields and sends taps on tv_commit to clickCommit. unbind clears all of
 * them, and it throws if it is called a second time.
 */
package com.hh.voicechanger.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity_ViewBinding;

public class SetLocalActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SetLocalActivity target;

    /**
     * Kept so that unbind can detach the click listener; the activity has no field for this view.
     */
    public View commitView;

    @UiThread
    public SetLocalActivity_ViewBinding(SetLocalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img_keyboard = Utils.findRequiredViewAsType(source, R.id.img_keyboard, "field 'img_keyboard'", ImageView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", TextureView.class);
        target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
        target.img_animation = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'img_animation'", ImageView.class);
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'clickCommit'");
        // A DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a double tap cannot run clickCommit twice.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCommit(view);
            }
        });
    }

    @Override
    public void unbind() {
        SetLocalActivity target = this.target;
        // The target is nulled at unbind, so this turns a repeated unbind into an explicit error
        // and not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_keyboard = null;
        target.rl_content = null;
        target.videoView = null;
        target.rl_tip = null;
        target.img_animation = null;

        commitView.setOnClickListener(null);
        commitView = null;

        // Runs last, so the base class clears its own bindings after this class's bindings are
        // gone.
        super.unbind();
    }
}
