/*
 * Binds FloatControlWindow's view fields to views found under a layout root, and clears them
 * again. The constructor looks up each id under source and stores the result in the matching field
 * of target. unbind nulls those same fields and drops target, so each binding can be cleared only
 * once. Binding the window again takes a new instance. The constructor and unbind must list the
 * same fields, or a view reference outlives unbind.
 */
package com.hh.voicechanger.floatwindow;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FloatControlWindow_ViewBinding implements Unbinder {
    /**
     * Holds the window being bound until unbind sets it to null. That null is what lets unbind
     * detect a second call.
     */
    public FloatControlWindow target;

    /**
     * Runs on the UI thread with source as the inflated root. Each required lookup fails with an
     * exception naming the field when the id is absent or has the wrong view type, so a layout
     * that lacks any of these ids cannot be bound.
     */
    @UiThread
    public FloatControlWindow_ViewBinding(FloatControlWindow target, View source) {
        this.target = target;
        // The third argument is only the description ButterKnife puts in the error message for a
        // failed lookup. It does not affect which view is found.
        target.ll_menus = Utils.findRequiredViewAsType(source, R.id.ll_menus, "field 'll_menus'", LinearLayout.class);
        target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
        target.ll_audio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
        // The result is not stored, so this lookup only makes tv_audioTip a required view of the
        // layout. For the same reason unbind has no field of it to clear.
        Utils.findRequiredViewAsType(source, R.id.tv_audioTip, "field 'tv_audioTip'", TextView.class);
        target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
        target.ll_exit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'll_exit'", LinearLayout.class);
        target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
        target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
        target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
        target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.rl_arrow = Utils.findRequiredViewAsType(source, R.id.rl_arrow, "field 'rl_arrow'", RelativeLayout.class);
        target.img_collectArrow = Utils.findRequiredViewAsType(source, R.id.img_collectArrow, "field 'img_collectArrow'", ImageView.class);
        target.img_changeArrow = Utils.findRequiredViewAsType(source, R.id.img_changeArrow, "field 'img_changeArrow'", ImageView.class);
        target.rl_collectContent = Utils.findRequiredViewAsType(source, R.id.rl_collectContent, "field 'rl_collectContent'", RelativeLayout.class);
        target.rl_voiceTab = Utils.findRequiredViewAsType(source, R.id.rl_voiceTab, "field 'rl_voiceTab'", RelativeLayout.class);
        // findRequiredView without a type is used because voiceLine, projectLine, personLine,
        // backgroundLine and translateBackground are kept as plain View, so no cast is checked.
        target.voiceLine = Utils.findRequiredView(source, R.id.voiceLine, "field 'voiceLine'");
        target.rl_projectTab = Utils.findRequiredViewAsType(source, R.id.rl_projectTab, "field 'rl_projectTab'", RelativeLayout.class);
        target.projectLine = Utils.findRequiredView(source, R.id.projectLine, "field 'projectLine'");
        target.ll_playDelay = Utils.findRequiredViewAsType(source, R.id.ll_playDelay, "field 'll_playDelay'", LinearLayout.class);
        // Both lists are RecyclerView; the collect list is the one that LoadMoreListener and
        // SoundListCallback page through collectAdapter.
        target.rv_collect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rv_collect'", RecyclerView.class);
        target.rv_myProject = Utils.findRequiredViewAsType(source, R.id.rv_myProject, "field 'rv_myProject'", RecyclerView.class);
        target.rl_daleySet = Utils.findRequiredViewAsType(source, R.id.rl_daleySet, "field 'rl_daleySet'", RelativeLayout.class);
        target.ll_backDelay = Utils.findRequiredViewAsType(source, R.id.ll_backDelay, "field 'll_backDelay'", LinearLayout.class);
        target.tv_daley = Utils.findRequiredViewAsType(source, R.id.tv_daley, "field 'tv_daley'", TextView.class);
        target.tv_daley1 = Utils.findRequiredViewAsType(source, R.id.tv_daley1, "field 'tv_daley1'", TextView.class);
        target.tv_daley3 = Utils.findRequiredViewAsType(source, R.id.tv_daley3, "field 'tv_daley3'", TextView.class);
        target.tv_daley5 = Utils.findRequiredViewAsType(source, R.id.tv_daley5, "field 'tv_daley5'", TextView.class);
        target.rl_voiceChange = Utils.findRequiredViewAsType(source, R.id.rl_voiceChange, "field 'rl_voiceChange'", RelativeLayout.class);
        target.rl_personTab = Utils.findRequiredViewAsType(source, R.id.rl_personTab, "field 'rl_personTab'", RelativeLayout.class);
        target.personLine = Utils.findRequiredView(source, R.id.personLine, "field 'personLine'");
        target.rl_backgroundTab = Utils.findRequiredViewAsType(source, R.id.rl_backgroundTab, "field 'rl_backgroundTab'", RelativeLayout.class);
        target.backgroundLine = Utils.findRequiredView(source, R.id.backgroundLine, "field 'backgroundLine'");
        // These two GridViews show the voice-effect and background-sound choices whose taps
        // PersonItemClickListener and BackgroundItemClickListener handle.
        target.gv_personVoice = Utils.findRequiredViewAsType(source, R.id.gv_personVoice, "field 'gv_personVoice'", GridView.class);
        target.gv_backgroundVoice = Utils.findRequiredViewAsType(source, R.id.gv_backgroundVoice, "field 'gv_backgroundVoice'", GridView.class);
        target.rl_speed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rl_speed'", RelativeLayout.class);
        // The three SeekBars are bound by type only; whatever reads their progress into speed or
        // volumes lives in the window.
        target.sb_speed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sb_speed'", SeekBar.class);
        target.rl_backgroundVoice = Utils.findRequiredViewAsType(source, R.id.rl_backgroundVoice, "field 'rl_backgroundVoice'", RelativeLayout.class);
        target.sb_backgroundVoice = Utils.findRequiredViewAsType(source, R.id.sb_backgroundVoice, "field 'sb_backgroundVoice'", SeekBar.class);
        target.rl_personVoice = Utils.findRequiredViewAsType(source, R.id.rl_personVoice, "field 'rl_personVoice'", RelativeLayout.class);
        target.sb_personVoice = Utils.findRequiredViewAsType(source, R.id.sb_personVoice, "field 'sb_personVoice'", SeekBar.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.translateBackground = Utils.findRequiredView(source, R.id.translateBackground, "field 'translateBackground'");
        target.tv_playDelay = Utils.findRequiredViewAsType(source, R.id.tv_playDelay, "field 'tv_playDelay'", TextView.class);
    }

    /**
     * Clears every field that the constructor assigned, so the window holds no view references
     * afterwards. Subclasses that override it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        FloatControlWindow target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding drops its window reference even
        // while the fields are being nulled.
        this.target = null;
        // Each assignment mirrors one lookup in the constructor; a field added there must also be
        // nulled here.
        target.ll_menus = null;
        target.img_start = null;
        target.ll_audio = null;
        target.ll_collect = null;
        target.ll_exit = null;
        target.ll_play = null;
        target.img_play = null;
        target.tv_play = null;
        target.ll_change = null;
        target.ll_back = null;
        target.rl_arrow = null;
        target.img_collectArrow = null;
        target.img_changeArrow = null;
        target.rl_collectContent = null;
        target.rl_voiceTab = null;
        target.voiceLine = null;
        target.rl_projectTab = null;
        target.projectLine = null;
        target.ll_playDelay = null;
        target.rv_collect = null;
        target.rv_myProject = null;
        target.rl_daleySet = null;
        target.ll_backDelay = null;
        target.tv_daley = null;
        target.tv_daley1 = null;
        target.tv_daley3 = null;
        target.tv_daley5 = null;
        target.rl_voiceChange = null;
        target.rl_personTab = null;
        target.personLine = null;
        target.rl_backgroundTab = null;
        target.backgroundLine = null;
        target.gv_personVoice = null;
        target.gv_backgroundVoice = null;
        target.rl_speed = null;
        target.sb_speed = null;
        target.rl_backgroundVoice = null;
        target.sb_backgroundVoice = null;
        target.rl_personVoice = null;
        target.sb_personVoice = null;
        target.tv_sure = null;
        target.translateBackground = null;
        target.tv_playDelay = null;
    }
}
