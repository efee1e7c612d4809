/*
 * Walks the app's start-up as a user would, through AppTestBase's start(), launch(), follow() and
 * click(), and asserts on saved UserPrefs, MyApplication statics and the activity each screen
 * starts next. To mimic a second launch within one test, some tests call endProcess() and then the
 * application's onCreate() by hand: statics and the EventBus are cleared, while SharedPreferences
 * such as the token and config stay. Splash tests read HomeSplashActivity's splashRoundsLeft,
 * fromBackToFront and splashContainer; tab tests read MainActivity's fragment fields before and
 * after a recreate.
 */
package com.hh.voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.hh.voicechanger.activity.HomeSplashActivity;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.fragment.HomeFragmentNew;
import com.hh.voicechanger.fragment.MineFragment;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: privacy agreement, guest login, config and splash ad into the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartReachesTheHomeTabAsAGuest() {
        // start() agrees to privacy, grants the permission request and waits for MainActivity, so
        // by now a guest token must be saved and userInfo loaded.
        MainActivity main = start();
        assertFalse(UserPrefs.getToken(main).isEmpty());
        assertNotNull(MyApplication.userInfo);
        assertEquals(0, UserPrefs.getAppConfig(main).getValue());
        // The sound cards arrive over the network, so the looper runs until currentResource is
        // set.
        waitFor("the sound cards", () -> main.homeFragment.currentResource != null);
        say("home tab shows: " + main.homeFragment.tv_name.getText() + " - " + main.homeFragment.tv_desc.getText());
    }

    @Test
    public void refusingThePrivacyAgreementClosesTheApp() {
        // Built directly rather than through launch(), which would agree to the privacy dialog.
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Clicking this view of the dialog must finish the splash and leave the agreement unsaved.
        privacy.findViewById(2131230839).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UserPrefs.isAgreed(splash));
    }

    @Test
    public void aLaterStartKeepsTheSessionAndGoesStraightToTheMainScreen() {
        MainActivity first = start();
        String token = UserPrefs.getToken(first);
        // The statics are cleared, then onCreate re-runs the application's start while the saved
        // prefs survive, as across a real restart.
        endProcess();
        RuntimeEnvironment.getApplication().onCreate();
        HomeSplashActivity splash = launch().get();
        follow(splash, MainActivity.class);
        // The permission granted in the first start is still held, so the second start must not
        // ask again, and the kept token means no new guest login.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(token, UserPrefs.getToken(splash));
        assertNotNull(MyApplication.userInfo);
    }

    @Test
    public void eachTabIsCreatedOnceThenShownAndHidden() {
        MainActivity main = start();
        // Every tab is visited once, so all four fragments exist before category is tapped again.
        click(main, R.id.tab_category);
        click(main, R.id.tab_diy);
        click(main, R.id.tab_mine);
        Object category = main.categoryFragment;
        click(main, R.id.tab_category);
        assertSame(category, main.categoryFragment);
        assertSame(category, main.currentFragment);
        assertFalse(main.categoryFragment.isHidden());
        assertTrue(main.homeFragment.isHidden() && main.diyFragment.isHidden() && main.mineFragment.isHidden());
        // A second tap must reuse the tab's fragment; adding it again would make this count 2.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment == category).count());
        assertTrue(main.findViewById(R.id.icon_category).isSelected());
        assertFalse(main.findViewById(R.id.icon_home).isSelected());

        // followed is MainActivity's controller from start(); after the recreate, the fragments
        // come back from the FragmentManager, and the new activity must link its fields to them
        // and keep the category icon selected.
        MainActivity recreated = (MainActivity) followed.recreate().get();
        assertSame(recreated.categoryFragment, recreated.currentFragment);
        assertTrue(recreated.findViewById(R.id.icon_category).isSelected());
        click(recreated, R.id.tab_home);
        click(recreated, R.id.tab_mine);
        // Tapping home and mine after the recreate must add no new fragments: one of each type
        // gives 2.
        assertEquals(2, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragmentNew || fragment instanceof MineFragment).count());
        assertTrue(recreated.homeFragment.isHidden() && recreated.categoryFragment.isHidden() && !recreated.mineFragment.isHidden());
    }

    @Test
    public void broughtToFrontFromItsTaskTheSplashShowsItsAd() {
        MainActivity main = start();
        // This flag marks an existing task brought to the front, as a launcher tap does; the
        // splash must stay open and add an ad view to splashContainer.
        Intent icon = new Intent(main, HomeSplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, icon).setup().get();
        assertFalse(splash.isFinishing());
        waitFor("the splash ad", () -> splash.splashContainer.getChildCount() > 0);
    }

    @Test
    public void eachSplashRoundEndsOnce() {
        start();
        endProcess();
        RuntimeEnvironment.getApplication().onCreate();
        ActivityController<HomeSplashActivity> controller = launch();
        HomeSplashActivity splash = controller.get();
        // A stop followed by a return ends one round, leaving 1; the pause and resume below must
        // leave it there.
        controller.pause().stop().restart().start().resume();
        assertEquals("back after a stop, the round ends", 1, splash.splashRoundsLeft);
        controller.pause().resume();
        assertEquals("a pause alone ends no round", 1, splash.splashRoundsLeft);
        assertFalse(splash.isFinishing());
        // Calling the listener directly reports a failed show; ending the last round must start
        // MainActivity.
        splash.adListener.onAdShowFail(new AdError());
        assertEquals("a failed show ends the round", 0, splash.splashRoundsLeft);
        assertTrue(startedNext(splash, MainActivity.class));
    }

    @Test
    public void backOnTheSplashOpensNoMainScreenLater() {
        ActivityController<HomeSplashActivity> controller = launch();
        HomeSplashActivity splash = controller.get();
        waitFor("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        String[] permissions = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(splash.getApplication()).grantPermissions(permissions);
        // new int[] holds zeros, and PERMISSION_GRANTED is 0, so every permission reads as
        // granted.
        splash.onRequestPermissionsResult(0, permissions, new int[permissions.length]);
        splash.onBackPressed();
        // After back and destroy, the login still finishes within the 3 s of real time, but the
        // destroyed splash must start no MainActivity.
        controller.pause().stop().destroy();
        idleFor(3000);
        assertNotNull(MyApplication.userInfo);
        assertFalse(startedNext(splash, MainActivity.class));
    }

    /**
     * Stopping the only activity marks the app as in the background; returning must make
     * MainActivity start HomeSplashActivity, which follow() builds and returns.
     */
    private HomeSplashActivity backFromBackground(MainActivity main) {
        followed.pause().stop();
        assertTrue(MyApplication.inBackground);
        followed.restart().start().resume();
        return follow(main, HomeSplashActivity.class);
    }

    @Test
    public void backFromBackgroundTheSplashShowsItsAdAndReturnsWithoutASecondMainScreen() {
        MainActivity main = start();
        HomeSplashActivity splash = backFromBackground(main);
        // MainActivity is already beneath this splash, so it must finish by itself and start
        // nothing after it.
        assertTrue(splash.fromBackToFront);
        waitFor("the splash to close", splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With openScreenAd saved as "1", the splash built on return finishes at once.
        MyAppServerConfigInfo noSplashAd = UserPrefs.getAppConfig(main);
        noSplashAd.setOpenScreenAd("1");
        UserPrefs.saveAppConfig(main, noSplashAd);
        HomeSplashActivity closed = backFromBackground(main);
        assertTrue(closed.isFinishing());
        // Two seconds of running the looper give any follow-on work from the closed splash time to
        // rewrite the saved config; the value written above must still be there.
        idleFor(2000);
        assertEquals("a closed splash goes on into no login", 1, UserPrefs.getAppConfig(main).getOpenScreenAd());
    }

    @Test
    public void closingTheFloatingWindowBringsBackTheFloatingButton() {
        MainActivity main = start();
        // The button is hidden first, so only the CLOSE_WINDOW broadcast's receiver can make it
        // visible again once the looper idles.
        main.homeFragment.img_float.setVisibility(View.GONE);
        main.sendBroadcast(new Intent("CLOSE_WINDOW"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.homeFragment.img_float.getVisibility());
    }
}
