package com.hh.voicechanger;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.hh.voicechanger.activity.HomeSplashActivity;
import com.hh.voicechanger.net.SoundApi;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.utils.AudioPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.SoundServer;

/**
 * Starts the app as its host does: the server stand-in on this machine, then the launcher activity,
 * with the test playing the user's part. Each test is a fresh process, so the app's statics are reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static SoundServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SoundServer.start(0);
        System.setProperty("voicechanger.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void endProcess() {
        MyApplication.instance = null;
        MyApplication.userInfo = null;
        MyApplication.userId = null;
        MyApplication.inBackground = false;
        MyApplication.adShownPages.clear();
        SoundApi.instance.reset();
        SoundApiProvider.instance.reset();
        AudioPlayer.instance = null;
        GMMediationAdSdk.config = null;
        ReflectionHelpers.setStaticField(MyApplication.class, "initAdSdk", false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper, giving the network threads real time, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper as waitFor does, for the given real time. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(ms + " ms", () -> System.currentTimeMillis() > end);
    }

    /** Holds the server's answers, which wait on its lock, until the latch returned counts down. */
    public static CountDownLatch holdServer() throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server) {
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }).start();
        held.await();
        return release;
    }

    public static void say(String line) {
        System.out.println("[app] " + line);
    }

    /** The controller of the activity that follow() built last. */
    public static ActivityController<? extends Activity> followed;

    /** The next activity of that type that the given one started, created and shown; others started before it are passed over. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> startedNext(from, type));
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        followed = controller;
        say("screen " + type.getSimpleName());
        return controller.get();
    }

    /** Whether the next started activity is of that type, passing over the others. */
    public static boolean startedNext(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            shadowOf(from).getNextStartedActivity();
            return false;
        }
        return next != null;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity, with the privacy dialog agreed to when it shows. */
    public static ActivityController<HomeSplashActivity> launch() {
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        say("screen HomeSplashActivity");
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            say("privacy dialog: agree");
            privacy.findViewById(2131230840).performClick();
        }
        return splash;
    }

    /** From the launcher into MainActivity, answering the permission request with a grant. */
    public static MainActivity start() {
        HomeSplashActivity splash = launch().get();
        Object[] answered = new Object[1];
        waitFor("MainActivity", () -> {
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            if (request != null && request != answered[0]) {
                answered[0] = request;
                say("permission request: grant");
                shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            return startedNext(splash, MainActivity.class);
        });
        return follow(splash, MainActivity.class);
    }
}
