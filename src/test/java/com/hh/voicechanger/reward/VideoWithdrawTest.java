/*
 * Drives the video reward page under Robolectric. open() starts the main screen, moves to the page
 * and waits until its data is in: seven sign-in days, ten rewards left and 0.0 money. watch()
 * clicks the video button and waits for a new reward dialog, and day() renders one sign-in cell to
 * read its label. The tests chain these to check that each reward adds 0.5 to the money and takes
 * one from the count, that the tenth leaves none, and that only the first reward of a day signs a
 * day.
 */
package com.hh.voicechanger.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.GridView;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.VideoWithdrawActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

/** The video reward page: money, the seven sign-in days, a video for a reward, the day's limit. */
public class VideoWithdrawTest extends AppTestBase {

    static VideoWithdrawActivity open() {
        // the device's clock reads the server's date, which the rewards left today are counted by
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        MainActivity main = start();
        main.startActivity(new Intent(main, VideoWithdrawActivity.class));
        VideoWithdrawActivity page = follow(main, VideoWithdrawActivity.class);
        // The wait holds until all three values are in together, so no test reads a half-loaded
        // page.
        waitFor("page data", () -> page.signInfos.size() == 7 && page.remainingRewards == 10
                && "0.0".equals(page.tv_money.getText().toString()));
        return page;
    }

    /** Watches the reward video and returns the reward dialog it ends in. */
    static Dialog watch(VideoWithdrawActivity page) {
        // Kept so the wait below can tell a new reward dialog from any dialog shown earlier,
        // including the previous reward in the loop of the ten-reward test.
        Dialog before = ShadowDialog.getLatestDialog();
        say("watch a video");
        click(page, R.id.btn_video);
        // The cash-out button must also be present, which picks out the reward dialog rather than
        // some other dialog.
        waitFor("reward dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cash_out) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String day(VideoWithdrawActivity page, int i) {
        GridView grid = page.findViewById(R.id.gv_sign);
        // Asks the adapter for a fresh cell view instead of reading the grid's children, so a
        // label can be read whether or not the grid has laid out that position.
        return ((TextView) page.signAdapter.getView(i, null, grid).findViewById(R.id.tv_sign)).getText().toString();
    }

    /**
     * A fixed 360dp-wide xhdpi screen and native graphics make text measuring real, so the
     * line-count check below shows whether each label fits on one line in its cell.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageShowsMoneyAndTheSevenSignInDays() {
        VideoWithdrawActivity page = open();
        assertEquals(7, page.signAdapter.getCount());
        assertEquals("第一天", day(page, 0));
        assertEquals("第七天", day(page, 6));
        GridView grid = page.findViewById(R.id.gv_sign);
        for (int i = 0; i < 7; i++) {
            assertEquals("day " + i + " on one line", 1, ((TextView) grid.getChildAt(i).findViewById(R.id.tv_sign)).getLineCount());
        }
        assertEquals("7天后现金失效", page.tv_subDay.getText().toString());
    }

    @Test
    public void watchingAVideoGivesTheRewardAndTheNewMoney() {
        VideoWithdrawActivity page = open();
        Dialog reward = watch(page);
        assertEquals("0.5", ((TextView) reward.findViewById(R.id.text_my_money)).getText().toString());
        // The count has already dropped while the dialog shows, before cash-out; the click then
        // only closes the dialog, and the page's money catches up to 0.5.
        assertEquals(9, page.remainingRewards);
        reward.findViewById(R.id.btn_cash_out).performClick();
        assertFalse(reward.isShowing());
        waitFor("new money", () -> "0.5".equals(page.tv_money.getText().toString()));
        assertEquals(9, page.remainingRewards);
    }

    @Test
    public void theTenthRewardUsesUpTheDay() {
        VideoWithdrawActivity page = open();
        Dialog reward = null;
        // Nine rewards are cashed out and the tenth is left open. After reward i is closed, 9 - i
        // remain: after i = 0 there are 9 left, and after i = 8 there is 1.
        for (int i = 0; i < 10; i++) {
            reward = watch(page);
            if (i < 9) {
                reward.findViewById(R.id.btn_cash_out).performClick();
                int left = 9 - i;
                // Besides the count, at least 300 ms of clock time must pass before the next
                // watch, so each click lands after the page has reloaded.
                long reloaded = System.currentTimeMillis() + 300;
                waitFor("reload", () -> page.remainingRewards == left && System.currentTimeMillis() > reloaded);
            }
        }
        // Ten rewards of 0.5 make 5.0, which the page shows even though the last dialog is never
        // cashed out.
        assertEquals(0, page.remainingRewards);
        // With no rewards left, cash-out shows the used-up toast and leaves the dialog open
        // instead of closing it.
        reward.findViewById(R.id.btn_cash_out).performClick();
        assertEquals("今天的奖励次数已用完，请明天再来哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(reward.isShowing());
        waitFor("money", () -> "5.0".equals(page.tv_money.getText().toString()));
    }

    @Test
    public void signDayCountsTheDaysNotSignedYet() {
        VideoWithdrawActivity page = open();
        // Closing with dismiss rather than cash-out still signs the first day and drops the
        // countdown from seven days to six.
        watch(page).findViewById(R.id.dismiss).performClick();
        waitFor("one day signed", () -> "6天后现金失效".equals(page.tv_subDay.getText().toString()));
        assertEquals("已签到", day(page, 0));
        assertEquals("第二天", day(page, 1));
        // a second reward on the same day signs no further day
        watch(page).findViewById(R.id.dismiss).performClick();
        // The money grows to 1.0 from two rewards, while the countdown stays at six days.
        waitFor("money", () -> "1.0".equals(page.tv_money.getText().toString()));
        assertEquals("6天后现金失效", page.tv_subDay.getText().toString());
    }
}
