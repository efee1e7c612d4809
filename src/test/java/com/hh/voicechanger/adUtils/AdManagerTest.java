/*
 * Builds AdManager objects on the MainActivity that start() reaches and checks when their
 * interstitial and reward loaders are created and what reaches the ResponseListener. Between
 * managers the tests change MyApplication.userInfo and the saved config, so the order of steps
 * inside each test matters.
 */
package com.hh.voicechanger.adUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;

/** AdManager's rules, on the main screen that the app's start reaches. */
public class AdManagerTest extends AppTestBase {

    /**
     * Counts each callback, so a test can assert that exactly one success or one failure arrived.
     */
    static class Outcome implements ResponseListener {
        int successes;
        int failures;

        @Override
        public void success() {
            successes++;
        }

        @Override
        public void onFailure() {
            failures++;
        }
    }

    @Test
    public void anInterstitialShowsOncePerPageUntilClosedAndNeverToMembersOrWhenSwitchedOff() {
        MainActivity main = start();
        Outcome outcome = new Outcome();
        AdManager first = new AdManager(main);
        first.callback = outcome;
        // The first show records this page in adShownPages, so a second manager on the same page
        // gets no loader.
        first.showInterstitial("102185618");
        AdManager again = new AdManager(main);
        again.showInterstitial("102185618");
        assertNotNull(first.interstitialLoader);
        assertNull(again.interstitialLoader);
        // Closing the ad reports one success and clears the page, letting a later interstitial
        // show.
        waitFor("the interstitial to close", () -> outcome.successes == 1);
        assertFalse(MyApplication.adShownPages.containsKey(main.getLocalClassName()));

        // A member whose memberEnd is an hour ahead gets no interstitial, and the caller hears one
        // failure instead.
        MyApplication.userInfo = new Gson().fromJson("{\"guestStatus\":\"1\",\"memberStatus\":\"1\",\"memberEnd\":"
                + (System.currentTimeMillis() + 3600_000L) + "}", UserInfo.class);
        AdManager member = new AdManager(main);
        member.callback = outcome;
        member.showInterstitial("102185618");
        assertNull(member.interstitialLoader);
        assertEquals(1, outcome.failures);

        MyApplication.userInfo = null;
        MyAppServerConfigInfo off = new MyAppServerConfigInfo();
        // A config value of "1" switches ads off: no interstitial loader, and a reward video fails
        // without creating a loader.
        off.setValue("1");
        UserPrefs.saveAppConfig(main, off);
        AdManager switchedOff = new AdManager(main);
        switchedOff.showInterstitial("102185618");
        assertNull(switchedOff.interstitialLoader);
        Outcome noVideo = new Outcome();
        switchedOff.showRewardVideo(noVideo);
        assertEquals(1, noVideo.failures);
        assertNull(switchedOff.rewardLoader);
    }

    @Test
    public void aRewardCountsOnlyWhenVerified() {
        MainActivity main = start();
        Outcome watched = new Outcome();
        AdManager manager = new AdManager(main);
        manager.showRewardVideo(watched);
        waitFor("the reward video to close", () -> watched.successes + watched.failures > 0);
        assertEquals(1, watched.successes);
        assertTrue(manager.rewardVerified);

        Outcome skipped = new Outcome();
        manager.showRewardVideo(skipped);
        // Closing the second video with no reward verified for it must fail, so rewardVerified
        // from the first video must not carry over.
        manager.rewardListener.onRewardedAdClosed();
        assertEquals("a second video closed early earns nothing from the first", 1, skipped.failures);
        assertEquals(0, skipped.successes);
    }
}
