/*
 * Shows a small overlay above other apps with a spinning image while audio is being recorded. The
 * constructor does all the work at once. It builds the layout parameters, adds the inflated view
 * to the window manager and starts an endless rotation, so creating an instance is what puts the
 * overlay on screen. dismiss takes it off again. Nothing re-adds the view, so showing the overlay
 * again needs a new instance.
 */
package com.hh.voicechanger.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.hh.voicechanger.R;

/**
 * description ：录音悬浮窗
 */
public class AudioRecordingWindow {

    public View view;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public Context context;

    public AudioRecordingWindow(Context context) {
        this.context = context;
        // The window manager is looked up through the application context, while the view is
        // inflated with the context that was passed in.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        view = View.inflate(this.context, R.layout.audio_recording_window, null);
        layoutParams = new WindowManager.LayoutParams();
        // Android 8.0 (API 26) and later accept only TYPE_APPLICATION_OVERLAY for windows drawn
        // above other apps; older releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        // The overlay takes neither focus nor touches, so all input passes to whatever lies
        // beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置悬浮窗口长宽数据
        layoutParams.format = PixelFormat.TRANSPARENT;
        // With CENTER gravity, x and y stay 0 and act as offsets from the screen centre.
        layoutParams.gravity = Gravity.CENTER;
        System.out.println("坐标Y距离"+layoutParams.y);
        // Adding the view fails without the draw-over-other-apps permission. The error is only
        // logged, and the animation below is still started on the unattached view.
        try {
            windowManager.addView(view, layoutParams);
        } catch (Exception e) {
            Log.e("AudioRecordingWindow", "添加悬浮窗失败！！！！！！请检查悬浮窗权限");
        }
        ImageView iv_machining = view.findViewById(R.id.iv_machining);
        // A pivot of 0.5/0.5 relative to the view itself spins the image around its own centre,
        // one full turn every 1800 ms, at constant speed and without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        iv_machining.startAnimation(rotateAnimation);
    }

    public void dismiss() {
        if (view != null && windowManager != null) {
            // Skips removal when the view was never added (addView failed) or is already gone,
            // since removeView throws for a view the window manager does not hold.
            if (view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        }

    }
}
