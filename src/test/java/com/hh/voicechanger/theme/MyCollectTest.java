/*
 * Checks the collection screen reached from the mine tab. Sounds liked in a theme, or through
 * CommonUtils.addOperation, appear there ten to a page with the newest like first, and an unlike
 * only removes a row after a refresh. collection() and like() drive the app and wait for its
 * asynchronous answers, and CategoryTest.serverFails makes page loads fail.
 */
package com.hh.voicechanger.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.MyCollectActivity;
import com.hh.voicechanger.activity.MyThemeDetailsActivity;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** My collection: the sounds liked in the themes, ten a page, until unliked. */
public class MyCollectTest extends AppTestBase {

    @Test
    public void aLikeInAThemeShowsInMyCollectionAndAnUnlikeTakesItOut() {
        MainActivity main = start();
        MyThemeDetailsActivity details = Screens.theme(main, 0, 0);
        Screens.tap(details.recyclerView, 1, R.id.iv_like);
        // The like is answered asynchronously, so the test waits for the button's text to change
        // before it opens the collection.
        waitFor("the like", () -> Screens.text(details.recyclerView, 1, R.id.iv_like).equals("已收藏"));

        MyCollectActivity collect = collection(main);
        assertEquals(1, collect.resourceAdapter.data.size());
        assertEquals("稳住别浪", Screens.text(collect.recyclerView, 0, R.id.tv_title));
        assertEquals("已收藏", Screens.text(collect.recyclerView, 0, R.id.iv_like));

        // The URL is registered with Robolectric's media player as a 500 ms sound with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(collect.resourceList.get(0).getAudioUrl()),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        Screens.tap(collect.recyclerView, 0, R.id.iv_play);
        assertTrue(collect.audioPlayer.isPlaying());
        assertEquals("停止", Screens.text(collect.recyclerView, 0, R.id.iv_play));
        Screens.tap(collect.recyclerView, 0, R.id.iv_share);
        // Sharing starts a chooser; the share itself is the chooser's EXTRA_INTENT, and its text
        // ends with the sound's URL.
        Intent share = shadowOf(collect).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(collect.resourceList.get(0).getAudioUrl()));

        Screens.tap(collect.recyclerView, 0, R.id.iv_like);
        waitFor("the unlike", () -> Screens.text(collect.recyclerView, 0, R.id.iv_like).equals("收藏"));
        assertEquals("the row stays until a refresh", 1, collect.resourceAdapter.data.size());
        Screens.pull(collect.swipeRefreshLayout);
        assertEquals(0, collect.resourceAdapter.data.size());
        assertEquals(View.VISIBLE, collect.rl_empty.getVisibility());
    }

    @Test
    public void emptyAtFirstThenTenLikesAPageNewestFirst() {
        MainActivity main = start();
        MyCollectActivity collect = collection(main);
        assertEquals(View.VISIBLE, collect.rl_empty.getVisibility());
        // With no likes the adapter holds no row at all, not even the footer that later follows
        // the last row.
        assertEquals(0, collect.recyclerView.getAdapter().getItemCount());

        // Ids 1 to 12 are liked in order, each finished before the next; with the newest first, id
        // 12 is row 0 and id 1 is row 11.
        for (int id = 1; id <= 12; id++) {
            like("" + id);
        }
        Screens.pull(collect.swipeRefreshLayout);
        assertEquals(View.GONE, collect.rl_empty.getVisibility());
        assertEquals(10, collect.resourceAdapter.data.size());
        assertEquals("12", collect.resourceList.get(0).getId());
        // Scrolling to row 10, the footer after the first ten rows, asks for page two while
        // requests fail, so the footer shows load_failed; a pull then fails as well and the ten
        // rows stay.
        CategoryTest.serverFails(() -> {
            waitFor("the failed page", () -> Screens.row(collect.recyclerView, 10).findViewById(R.id.load_failed).getVisibility() == View.VISIBLE);
            Screens.pull(collect.swipeRefreshLayout);
        });
        assertEquals("the rows stay", 10, collect.resourceAdapter.data.size());
        // With the server back, a pull and then a scroll to the footer load page two: 10 + 2 = 12
        // rows, and the footer, now at row 12, shows load_end.
        Screens.pull(collect.swipeRefreshLayout);
        Screens.row(collect.recyclerView, 10);
        waitFor("the second page", () -> collect.resourceAdapter.data.size() == 12);
        assertEquals("1", collect.resourceList.get(11).getId());
        assertEquals(View.VISIBLE, Screens.row(collect.recyclerView, 12).findViewById(R.id.load_end).getVisibility());

        // A pull starts over at page one and drops back to ten rows.
        Screens.pull(collect.swipeRefreshLayout);
        assertEquals(10, collect.resourceAdapter.data.size());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(collect.resourceList.get(0).getAudioUrl()),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        Screens.tap(collect.recyclerView, 0, R.id.iv_play);
        assertTrue(collect.audioPlayer.isPlaying());
        // Pausing, stopping and destroying through followed must stop the sound that is playing.
        followed.pause().stop().destroy();
        assertFalse("leaving the screen stops the sound", collect.audioPlayer.isPlaying());
    }

    /** Mine tab, then my collection, until its first page is shown. */
    static MyCollectActivity collection(MainActivity main) {
        click(main, R.id.tab_mine);
        click(main, R.id.cl_myCollect);
        MyCollectActivity collect = follow(main, MyCollectActivity.class);
        // Either the empty view or a first row means the first page has been answered.
        waitFor("my collection", () -> collect.rl_empty.getVisibility() == View.VISIBLE || collect.recyclerView.getChildCount() > 0);
        return collect;
    }

    /** The like a row's button sends, one at a time. */
    static void like(String id) {
        // A one-element array lets the anonymous callback count, because a captured local must be
        // effectively final.
        int[] done = new int[1];
        com.hh.voicechanger.utils.CommonUtils.addOperation(id, 0, new StatusCallback() {
            @Override
            public void onSuccess(Object t) {
                done[0]++;
            }

            @Override
            public void onFailure(String errCode, String errMessage, String content) {
            }
        });
        // Waiting for each like before sending the next fixes their order on the server, which the
        // newest-first checks rely on; a failed like leaves done at 0, so this wait does not
        // succeed.
        waitFor("the like of " + id, () -> done[0] == 1);
    }
}
