/*
 * Base for overlay windows that are added through WindowManager. The constructor expects the
 * instance to be a MediaTexturePlayer: it inflates float_window_texture into that subclass's
 * floatView and overlayView, bottom gravity and alpha 0.35. show() then attaches floatView once,
 * using overlay params chosen by mode. Later calls only make the view visible again. show is
 * synchronized, so concurrent calls cannot both reach addView.
 */
package com.hh.voicechanger.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;

import com.hh.voicechanger.R;

public abstract class FloatWindowBase {
    public Context context;
    public View floatView;
    public boolean attached;
    /**
     * mode 1 or 2 builds overlayParams(true), while 3 or 4 builds overlayParams(false); the
     * default 4 takes the false branch.
     */
    public int mode = 4;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the starting value: the constructor sets gravity to BOTTOM, and show copies whatever
     * gravity holds into the layout params.
     */
    public int gravity = Gravity.CENTER;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    /**
     * Every instance must be a MediaTexturePlayer, or the cast in this constructor throws
     * ClassCastException before any field beyond context is set.
     */
    public FloatWindowBase(Context context) {
        this.context = context;
        // 子类的视图初始化
        MediaTexturePlayer floatWindow = (MediaTexturePlayer) this;
        floatWindow.windowManager = (WindowManager) floatWindow.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        View inflate = View.inflate(floatWindow.context, R.layout.float_window_texture, null);
        // The same inflated view serves as both floatView and overlayView, so the alpha set below
        // applies to the whole overlay.
        floatWindow.floatView = inflate;
        floatWindow.overlayView = inflate;
        floatWindow.gravity = Gravity.BOTTOM;
        // The null checks mean a failed inflate leaves rootLayout and textureView null instead of
        // throwing.
        floatWindow.rootLayout = inflate != null ? inflate.findViewById(R.id.rl_content) : null;
        floatWindow.overlayView.setAlpha(0.35F);
        floatWindow.textureView = floatWindow.floatView != null ? floatWindow.floatView.findViewById(R.id.videoView) : null;
    }

    @CallSuper
    public synchronized void show() {
        if (this.floatView == null) {
            throw new IllegalStateException("FloatView can not be null");
        }
        // Once attached, show never calls addView again and only restores visibility, so new mode
        // or gravity values are not applied.
        if (this.attached) {
            this.floatView.setVisibility(View.VISIBLE);
            return;
        }
        // A mode outside 1–4 matches no case and keeps the previous layoutParams, which then must
        // already be non-null.
        switch (this.mode) {
            case 1:
                this.layoutParams = com.hh.voicechanger.utils.CommonUtils.overlayParams(true);
                break;
            case 2:
                this.layoutParams = com.hh.voicechanger.utils.CommonUtils.overlayParams(true);
                break;
            case 3:
            case 4:
                this.layoutParams = com.hh.voicechanger.utils.CommonUtils.overlayParams(false);
                break;
        }
        this.layoutParams.gravity = this.gravity;
        this.floatView.setVisibility(View.VISIBLE);
        try {
            // The offset is reset to 0 on each attach, so the window always first appears exactly
            // at its gravity edge.
            this.layoutParams.x = 0;
            this.layoutParams.y = 0;
            this.windowManager.addView(this.floatView, this.layoutParams);
            this.attached = true;
        } catch (Exception e) {
            Log.e("AbsFloatBase", "添加悬浮窗失败！！！！！！请检查悬浮窗权限");
        }
    }
}
