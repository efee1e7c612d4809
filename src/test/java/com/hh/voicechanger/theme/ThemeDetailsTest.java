/*
 * Checks a theme's sound list, opened through Screens.theme from tab 0 of the category screen. It
 * covers the header; playing, sharing and liking a row; a refresh whose answer comes late; and
 * paging ten sounds at a time. server.addSound adds sounds to a theme before the screen opens.
 */
package com.hh.voicechanger.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.MyThemeDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** A theme's sounds: header, rows that play, share and like, and their pages. */
public class ThemeDetailsTest extends AppTestBase {

    @Test
    public void aThemesSoundsPlayShareAndLike() {
        MyThemeDetailsActivity details = Screens.theme(start(), 0, 0);
        assertEquals("开黑语音", details.tv_themeTitle.getText().toString());
        assertEquals("总条数：2", details.tv_count.getText().toString());
        // The header image loads asynchronously, and a RoundedBitmapDrawable shows that it has
        // been set.
        waitFor("the header image", () -> details.imageView.getDrawable() instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable);
        assertEquals("集合开团", Screens.text(details.recyclerView, 0, R.id.tv_title));
        assertEquals("稳住别浪", Screens.text(details.recyclerView, 1, R.id.tv_title));

        String url = details.resourceList.get(0).getAudioUrl();
        // Registers the URL with Robolectric's media player as a 500 ms sound with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(500, 0));
        Screens.tap(details.recyclerView, 0, R.id.iv_play);
        assertTrue(details.audioPlayer.isPlaying());
        // Only the playing row shows the stop label; the other rows keep the play label.
        assertEquals("停止", Screens.text(details.recyclerView, 0, R.id.iv_play));
        assertEquals("播放", Screens.text(details.recyclerView, 1, R.id.iv_play));
        // A second tap on the playing row stops it.
        Screens.tap(details.recyclerView, 0, R.id.iv_play);
        assertTrue(!details.audioPlayer.isPlaying());
        assertEquals("播放", Screens.text(details.recyclerView, 0, R.id.iv_play));
        Screens.tap(details.recyclerView, 0, R.id.iv_play);
        // The sound is played again and ends within this second of idle time, 500 ms after it
        // starts; its completion must reset the row's label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the mark leaves when the sound ends", "播放", Screens.text(details.recyclerView, 0, R.id.iv_play));

        Screens.tap(details.recyclerView, 1, R.id.iv_share);
        // Share goes through a chooser whose EXTRA_INTENT carries text ending with the second
        // sound's URL.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(details.resourceList.get(1).getAudioUrl()));

        Screens.tap(details.recyclerView, 1, R.id.iv_like);
        waitFor("the like", () -> Screens.text(details.recyclerView, 1, R.id.iv_like).equals("已收藏"));
        Screens.tap(details.recyclerView, 1, R.id.iv_like);
        waitFor("the unlike", () -> Screens.text(details.recyclerView, 1, R.id.iv_like).equals("收藏"));
    }

    @Test
    public void aPullOnAShortThemeAnsweredAFrameLaterListsEachSoundOnce() throws InterruptedException {
        MyThemeDetailsActivity details = Screens.theme(start(), 0, 0);
        // The server holds its answers until a frame has passed.
        CountDownLatch frame = holdServer();
        // The first callback runs on the next frame and posts the second, so the latch opens, and
        // the held answers go out, only after a whole frame has passed.
        Choreographer.getInstance().postFrameCallback(t -> Choreographer.getInstance().postFrameCallback(u -> frame.countDown()));
        Screens.pull(details.swipeRefreshLayout);
        idleFor(500);
        // After the late answer, each of the two sounds must appear once, with the second still at
        // row 1.
        assertEquals(2, details.resourceList.size());
        assertEquals("稳住别浪", Screens.text(details.recyclerView, 1, R.id.tv_title));
    }

    @Test
    public void tenSoundsAPageMoreAtTheEndAndAPullStartsAgain() {
        // Eleven sounds join theme "102", which already holds one, so its count reads 1 + 11 = 12
        // and a second page is needed.
        for (int i = 1; i <= 11; i++) {
            server.addSound("102", "喊话" + i, "help");
        }
        MyThemeDetailsActivity details = Screens.theme(start(), 0, 1);
        assertEquals("总条数：12", details.tv_count.getText().toString());
        assertEquals(10, details.resourceList.size());
        CategoryTest.serverFails(() -> {
            // Row 10 is the footer after the first page; reaching it while requests fail shows
            // load_failed, and a pull then fails without dropping rows.
            waitFor("the failed page", () -> Screens.row(details.recyclerView, 10).findViewById(R.id.load_failed).getVisibility() == View.VISIBLE);
            Screens.pull(details.swipeRefreshLayout);
        });
        assertEquals("the rows stay", 10, details.resourceList.size());
        Screens.pull(details.swipeRefreshLayout);
        Screens.row(details.recyclerView, 10);
        waitFor("the second page", () -> details.resourceList.size() == 12);
        // The added sounds follow the theme's own sound, so the eleventh added sound is at row 11
        // and the footer at row 12 shows load_end.
        assertEquals("喊话11", Screens.text(details.recyclerView, 11, R.id.tv_title));
        assertEquals(View.VISIBLE, Screens.row(details.recyclerView, 12).findViewById(R.id.load_end).getVisibility());

        Screens.pull(details.swipeRefreshLayout);
        assertEquals(10, details.resourceList.size());
        // A pull starts over at page one, which begins with the theme's own sound.
        assertEquals("请求支援", Screens.text(details.recyclerView, 0, R.id.tv_title));
        assertEquals(View.GONE, details.rl_empty.getVisibility());
    }
}
