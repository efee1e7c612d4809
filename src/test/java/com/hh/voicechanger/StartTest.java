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

import com.hh.voicechanger.activity.HomeSplashActivity;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: privacy agreement, guest login, config and splash ad into the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartReachesTheHomeTabAsAGuest() {
        MainActivity main = start();
        assertFalse(UserPrefs.getToken(main).isEmpty());
        assertNotNull(MyApplication.userInfo);
        assertEquals(0, UserPrefs.getAppConfig(main).getValue());
        waitFor("the sound cards", () -> main.homeFragment.currentResource != null);
        say("home tab shows: " + main.homeFragment.tv_name.getText() + " - " + main.homeFragment.tv_desc.getText());
    }

    @Test
    public void refusingThePrivacyAgreementClosesTheApp() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(2131230839).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UserPrefs.isAgreed(splash));
    }

    @Test
    public void aLaterStartKeepsTheSessionAndGoesStraightToTheMainScreen() {
        MainActivity first = start();
        String token = UserPrefs.getToken(first);
        endProcess();
        RuntimeEnvironment.getApplication().onCreate();
        HomeSplashActivity splash = launch().get();
        follow(splash, MainActivity.class);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(token, UserPrefs.getToken(splash));
        assertNotNull(MyApplication.userInfo);
    }

    @Test
    public void eachTabIsCreatedOnceThenShownAndHidden() {
        MainActivity main = start();
        click(main, R.id.tab_category);
        click(main, R.id.tab_diy);
        click(main, R.id.tab_mine);
        Object category = main.categoryFragment;
        click(main, R.id.tab_category);
        assertSame(category, main.categoryFragment);
        assertSame(category, main.currentFragment);
        assertFalse(main.categoryFragment.isHidden());
        assertTrue(main.homeFragment.isHidden() && main.diyFragment.isHidden() && main.mineFragment.isHidden());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment == category).count());
        assertTrue(main.findViewById(R.id.icon_category).isSelected());
        assertFalse(main.findViewById(R.id.icon_home).isSelected());
    }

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
        assertTrue(splash.fromBackToFront);
        waitFor("the splash to close", splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());

        MyAppServerConfigInfo noSplashAd = UserPrefs.getAppConfig(main);
        noSplashAd.setOpenScreenAd("1");
        UserPrefs.saveAppConfig(main, noSplashAd);
        HomeSplashActivity closed = backFromBackground(main);
        assertTrue(closed.isFinishing());
        long settled = System.currentTimeMillis() + 2000;
        waitFor("the network to settle", () -> System.currentTimeMillis() > settled);
        assertEquals("a closed splash goes on into no login", 1, UserPrefs.getAppConfig(main).getOpenScreenAd());
    }

    @Test
    public void closingTheFloatingWindowBringsBackTheFloatingButton() {
        MainActivity main = start();
        main.homeFragment.img_float.setVisibility(View.GONE);
        main.sendBroadcast(new Intent("CLOSE_WINDOW"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.homeFragment.img_float.getVisibility());
    }
}
