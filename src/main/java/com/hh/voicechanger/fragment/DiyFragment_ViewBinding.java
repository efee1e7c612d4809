/*
 * Connects DiyFragment to its inflated layout. Each view is looked up by id, cast and stored in
 * one of the fragment's fields. Five of the views send their clicks to clickView through
 * debouncing listeners, and this class keeps its own reference to each of those five. unbind later
 * uses those references to remove the listeners after clearing the fragment's fields.
 */
package com.hh.voicechanger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.voicechanger.R;

public class DiyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a second unbind is detected.
     */
    public DiyFragment target;

    /**
     * This field and the four below hold the five clickable views, so that unbind can remove their
     * listeners even after the fragment's own fields are nulled.
     */
    public View imgAudioView;

    public View imgRefreshView;

    public View tvBackgroundVoiceView;

    public View tvPersonVoiceView;

    public View imgFinishView;

    /**
     * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from
     * source, and the description string names the field in the error. A layout without any of
     * these views therefore fails when binding, not at first use.
     */
    @UiThread
    public DiyFragment_ViewBinding(final DiyFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found once, cast to the field's type, kept for unbind and given a
        // listener. The description names both the field and clickView, so a missing id reports
        // both of its uses.
        view = Utils.findRequiredView(source, R.id.tv_personVoice, "field 'tv_personVoice' and method 'clickView'");
        target.tv_personVoice = Utils.castView(view, R.id.tv_personVoice, "field 'tv_personVoice'", TextView.class);
        tvPersonVoiceView = view;
        // ButterKnife's DebouncingOnClickListener passes a tap to doClick only when no other
        // debounced click is pending, so quick repeated taps reach clickView once. All five views
        // call the same clickView, which has to branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_backgroundVoice, "field 'tv_backgroundVoice' and method 'clickView'");
        target.tv_backgroundVoice = Utils.castView(view, R.id.tv_backgroundVoice, "field 'tv_backgroundVoice'", TextView.class);
        tvBackgroundVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // Views with no click handling are found and cast in one call, and nothing else keeps a
        // reference to them.
        target.rl_speed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rl_speed'", RelativeLayout.class);
        target.sb_speed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sb_speed'", SeekBar.class);
        target.rl_backgroundVoice = Utils.findRequiredViewAsType(source, R.id.rl_backgroundVoice, "field 'rl_backgroundVoice'", RelativeLayout.class);
        target.sb_backgroundVoice = Utils.findRequiredViewAsType(source, R.id.sb_backgroundVoice, "field 'sb_backgroundVoice'", SeekBar.class);
        target.rl_personVoice = Utils.findRequiredViewAsType(source, R.id.rl_personVoice, "field 'rl_personVoice'", RelativeLayout.class);
        target.sb_personVoice = Utils.findRequiredViewAsType(source, R.id.sb_personVoice, "field 'sb_personVoice'", SeekBar.class);
        target.img_wave = Utils.findRequiredViewAsType(source, R.id.img_wave, "field 'img_wave'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_audio, "field 'img_audio' and method 'clickView'");
        target.img_audio = Utils.castView(view, R.id.img_audio, "field 'img_audio'", ImageView.class);
        imgAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_refresh, "field 'img_refresh' and method 'clickView'");
        target.img_refresh = Utils.castView(view, R.id.img_refresh, "field 'img_refresh'", ImageView.class);
        imgRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish' and method 'clickView'");
        target.img_finish = Utils.castView(view, R.id.img_finish, "field 'img_finish'", ImageView.class);
        imgFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.tv_playTip = Utils.findRequiredViewAsType(source, R.id.tv_playTip, "field 'tv_playTip'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiyFragment target = this.target;
        // This line is reached on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields releases its references to the view hierarchy, and any
        // DiyFragment code that reads these fields afterwards sees null.
        target.tv_personVoice = null;
        target.tv_backgroundVoice = null;
        target.rl_speed = null;
        target.sb_speed = null;
        target.rl_backgroundVoice = null;
        target.sb_backgroundVoice = null;
        target.rl_personVoice = null;
        target.sb_personVoice = null;
        target.img_wave = null;
        target.tv_time = null;
        target.img_audio = null;
        target.img_refresh = null;
        target.img_finish = null;
        target.tv_playTip = null;
        target.viewPager = null;

        // The listeners capture target, so they are removed from the stored views. Otherwise those
        // views could still call clickView on an unbound fragment.
        tvPersonVoiceView.setOnClickListener(null);
        tvPersonVoiceView = null;
        tvBackgroundVoiceView.setOnClickListener(null);
        tvBackgroundVoiceView = null;
        imgAudioView.setOnClickListener(null);
        imgAudioView = null;
        imgRefreshView.setOnClickListener(null);
        imgRefreshView = null;
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
    }
}
