/*
 * Shows a full-width, non-cancellable loading dialog with a spinning image from the moment it is
 * constructed. Because the back key and outside taps cannot close it, the owner must call dismiss
 * once loading ends.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.hh.voicechanger.R;

/**
 * 页面加载弹窗
 */
public class LoadingDialog {

    public Context context;

    public Dialog dialog;

    public View view;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_loading, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        ImageView loadingImg = view.findViewById(R.id.loadingImg);
        // Rotates from 0 to 360 degrees around the image's own center, at half its width and half
        // its height.
        RotateAnimation rotateAnimation = new RotateAnimation(0,
                360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Linear interpolation keeps the spin speed constant through each 1800 ms turn.
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // 设置持续时间
        rotateAnimation.setDuration(1800);

        // 设置重复数目
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        loadingImg.startAnimation(rotateAnimation);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Checks the dialog field for null before dismissing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
