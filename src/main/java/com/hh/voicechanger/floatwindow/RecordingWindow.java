/*
 * Full-screen-independent overlay that plays a Lottie animation while a recording is in progress.
 * Construction inflates window_recording, adds it to the WindowManager centred and wrap-sized, and
 * starts the animation at once, so creating an instance is what shows it. hide() removes the view
 * only while it is attached.
 */
package com.hh.voicechanger.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.voicechanger.R;

public class RecordingWindow {
    public Context context;
    public WindowManager windowManager;
    public View contentView;
    public WindowManager.LayoutParams layoutParams;
    public LottieAnimationView lottieView;

    public RecordingWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        this.contentView = View.inflate(this.context, R.layout.window_recording, null);
        this.lottieView = contentView.findViewById(R.id.lottie_view);

        this.layoutParams = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        // FLAG_NOT_TOUCHABLE means the overlay never takes touches, so the record button under it
        // keeps receiving the gesture that is in progress.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.gravity = Gravity.CENTER;
        System.out.println("坐标Y距离"+layoutParams.y);

        try {
            windowManager.addView(contentView, layoutParams);
        } catch (Exception e) {
            Log.e("AudioRecordingWindow", "添加悬浮窗失败！！！！！！请检查悬浮窗权限");
        }
        lottieView.playAnimation();
    }

    /**关闭**/
    public void hide() {
        // The attached check makes hide a no-op when it is repeated or when addView failed, so
        // callers may call it freely.
        if (null != contentView && null != windowManager && contentView.isAttachedToWindow()) {
            windowManager.removeView(contentView);
        }
    }

}
