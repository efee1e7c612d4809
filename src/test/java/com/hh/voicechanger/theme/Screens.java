package com.hh.voicechanger.theme;

import static com.hh.voicechanger.AppTestBase.click;
import static com.hh.voicechanger.AppTestBase.say;
import static com.hh.voicechanger.AppTestBase.startedNext;
import static com.hh.voicechanger.AppTestBase.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.MyThemeDetailsActivity;
import com.hh.voicechanger.fragment.CategoryChildFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The user's moves on the category tab and on the lists of sounds. */
final class Screens {

    /** Category tab, then tab i, until its themes are shown. */
    static CategoryChildFragment tab(MainActivity main, int i) {
        click(main, R.id.tab_category);
        main.categoryFragment.tabLayout.getTabAt(i).select();
        idle();
        CategoryChildFragment child = (CategoryChildFragment) main.categoryFragment.pagerAdapter.fragments.get(i);
        waitFor("themes of tab " + i, () -> child.recyclerView.getChildCount() > 0);
        return child;
    }

    /** Taps a theme of tab i, takes the video in the VIP dialog and lands on the theme's sounds. */
    static MyThemeDetailsActivity theme(MainActivity main, int i, int position) {
        RecyclerView themes = tab(main, i).recyclerView;
        row(themes, position).performClick();
        idle();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        say("VIP dialog: watch the video");
        vip.findViewById(R.id.ll_cancel).performClick();
        Intent next = started(main, MyThemeDetailsActivity.class);
        MyThemeDetailsActivity details = Robolectric.buildActivity(MyThemeDetailsActivity.class, next).setup().get();
        say("screen MyThemeDetailsActivity");
        waitFor("the theme's sounds", () -> details.rl_empty.getVisibility() == View.VISIBLE || details.recyclerView.getChildCount() > 0);
        return details;
    }

    /** Waits for the activity to start the given screen, passing over other screens it started. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        waitFor(type.getSimpleName(), () -> startedNext(from, type));
        return shadowOf(from).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    /** Drags the list down from its top far enough to refresh, then waits until the spinner stops. */
    static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        say("pull to refresh");
        assertTrue("no refresh started", layout.isRefreshing());
        // The spinner's animation ends when it is drawn, which Robolectric doesn't do: end it as drawing would.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                try {
                    Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(layout.getChildAt(i));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        waitFor("the refresh", () -> !layout.isRefreshing());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
