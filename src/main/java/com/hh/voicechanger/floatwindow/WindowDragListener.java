/*
 * Lets the user drag the float window by its root view and treats a short touch without dragging
 * as a tap. Positions are kept in raw screen coordinates on the window, and each MOVE shifts the
 * layout params by the step since the previous event. The dragged flag, set once movement from the
 * down point exceeds window.limit, decides whether UP toggles start.
 */
package com.hh.voicechanger.floatwindow;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class WindowDragListener implements View.OnTouchListener {
    public final FloatControlWindow window;
    /**
     * Raw X and Y where the finger went down; a drag is measured from there.
     */
    public int downX, downY;

    public WindowDragListener(FloatControlWindow window) {
        this.window = window;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX and lastY hold the previous event's position, so each MOVE applies only
                // the step since then.
                window.lastX = (int) event.getRawX();
                window.lastY = (int) event.getRawY();
                downX = window.lastX;
                downY = window.lastY;
                window.dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                // E.g. lastX 100 and x 112 give moveX 12, moving the window 12 px right.
                int moveX = x - window.lastX;
                int moveY = y - window.lastY;
                window.lastX = x;
                window.lastY = y;
                // Measured from the down point rather than the last step, so slow movement still
                // counts once its total passes limit.
                if (Math.abs(x - downX) > window.limit || Math.abs(y - downY) > window.limit) {
                    //移动超过阈值则标记为已拖动
                    window.dragged = true;
                }
                //更新浮层位置
                window.layoutParams.x += moveX;
                window.layoutParams.y += moveY;
                // The new offset only takes effect once the layout update is pushed to rootView.
                window.windowManager.updateViewLayout(window.rootView, window.layoutParams);
                System.out.println("移动窗口至：" + window.layoutParams.x + "," + window.layoutParams.y);
                break;
            case MotionEvent.ACTION_UP:
                long time = event.getEventTime() - event.getDownTime();
                if (!window.dragged) {
                    ViewConfiguration.getLongPressTimeout();
                }
                // Counts as a tap only when undragged and under 500 ms, e.g. 300 ms within limit
                // toggles, while 700 ms does not.
                if (!window.dragged && time < 500) {
                    window.toggleStart();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
