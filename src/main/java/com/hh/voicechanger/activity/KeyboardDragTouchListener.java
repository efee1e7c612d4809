/*
 * Lets the user drag the keyboard image up and down inside the content layout. Each move shifts
 * the image by the vertical distance since the previous event and clamps it to the container's top
 * and bottom. Horizontal movement is measured and logged but not applied.
 */
package com.hh.voicechanger.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class KeyboardDragTouchListener implements View.OnTouchListener {
    public int lastX, lastY;
    public final SetLocalActivity activity;

    public KeyboardDragTouchListener(SetLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("打印操作：", "按下了");
                // Raw coordinates are relative to the screen, so the deltas are not affected by
                // the view moving under the finger.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            //            记录移动过程中的坐标实时变化的值
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                Log.e("打印操作：", "\nX移动了" + dx + "\nY移动了" + dy);

                int left = activity.img_keyboard.getLeft();
                // Only dy is applied; left is kept, so the image never moves sideways.
                int top = activity.img_keyboard.getTop() + dy;
                if (top < 0) {
                    top = 0;
                }
                int right = left + activity.img_keyboard.getWidth();
                int bottom = top + activity.img_keyboard.getHeight();
                // Moving top along with bottom keeps the height; e.g. container 1000, image 200,
                // bottom 1050 becomes 1000 and top becomes 800.
                if (bottom > activity.rl_content.getHeight()) {
                    bottom = activity.rl_content.getHeight();
                    top = bottom - activity.img_keyboard.getHeight();
                }
                activity.img_keyboard.layout(left, top, right, bottom);
                // The reference point is reset after each move, so the next delta is measured from
                // here.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                Log.e("打印操作：", "抬起了");

                break;
        }

        // Returning true consumes every event, so the move and up events of the gesture keep
        // arriving.
        return true;
    }
}
