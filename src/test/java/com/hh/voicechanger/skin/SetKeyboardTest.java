/*
 * Covers SetKeyboardActivity with a catalogue skin. The first test checks the author and shortened
 * download count, then commits without permissions and is sent to the permissions screen. After
 * both permissions are granted, it opens the skin again and commits. The mock server gets the
 * apply report, KeyboardWindowService gets the video URL as media type 0, and history gains one
 * entry of type 2. With no live wallpaper, a hint and the picker come before the typing screen.
 * The second test holds player creation on a latch to show that a player made after the surface is
 * gone ends released.
 */
package com.hh.voicechanger.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.RequestPermissionActivity;
import com.hh.voicechanger.activity.SetKeyboardActivity;
import com.hh.voicechanger.activity.TestKeyboardActivity;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.bean.SkinInfo;
import com.hh.voicechanger.service.KeyboardWindowService;
import com.hh.voicechanger.service.MyAccessibilityService;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A skin from the catalogue: shown, applied once both permissions are on, then tried on the typing screen. */
public class SetKeyboardTest extends SkinTestBase {

    @Test
    public void skinIsShownAppliedAndTried() {
        MainActivity main = start();
        SkinInfo skin = new SkinInfo();
        skin.setId("skin7");
        skin.setMovUrl(server.baseUrl() + "video/skin7.mp4");
        skin.setAuthorName("小键");
        skin.setDownCount("12345");
        SetKeyboardActivity screen = open(main, SetKeyboardActivity.class, skin).get();
        assertEquals("小键", screen.tv_name.getText().toString());
        // 12345 downloads are shown in units of ten thousand to one decimal, so 1.2345 shows as
        // 1.2w.
        assertEquals("1.2w", screen.tv_downloadCount.getText().toString());
        // Opening the screen alone reports one browse to the mock server.
        waitFor("browse report", () -> server.kept("user/addWatchHis").size() == 1);

        // without the permissions the commit leads to the permissions screen
        click(screen, R.id.clickCommit);
        assertEquals(RequestPermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        allowOverlay();
        MyAccessibilityService accessibility = enableAccessibility(screen);

        // with both on, the skin is opened again, and the service hears its window come up
        screen = open(main, SetKeyboardActivity.class, skin).get();
        windowShown(accessibility);
        click(screen, R.id.clickCommit);
        say("reward ad, then apply");
        waitFor("apply report", () -> server.kept("user/addHistorySet").size() == 1);
        // The report carries the skin's id as videoId.
        assertEquals("skin7", server.kept("user/addHistorySet").get(0).get("videoId").getAsString());
        Intent overlay = shadowOf(screen).getNextStartedService();
        assertEquals(KeyboardWindowService.class.getName(), overlay.getComponent().getClassName());
        assertEquals(skin.getMovUrl(), overlay.getStringExtra("path"));
        // Media type 0 goes with the skin's video, where the local picture in the other tests uses
        // 1.
        assertEquals(0, overlay.getIntExtra("mediaType", -1));
        List<HistoryInfo> history = history(screen);
        assertEquals(1, history.size());
        assertEquals(2, history.get(0).getResourceType());
        assertEquals(skin.getMovUrl(), history.get(0).getSkinInfo().getMovUrl());

        // no live wallpaper yet: a hint, then the typing screen with the wallpaper picker over it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("建议您使用一张壁纸，使键盘皮肤稳定生效", ShadowToast.getTextOfLatestToast());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(screen).getNextStartedActivity().getAction());
        assertNotNull(follow(screen, TestKeyboardActivity.class).findViewById(R.id.et_test));
        // The skin screen finishes after handing over to the typing screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPlayerMadeAfterTheScreenIsLeftIsReleased() throws Exception {
        SetKeyboardActivity screen = open(start(), SetKeyboardActivity.class, SkinRulesTest.skin("s1")).get();
        // Every source is reported as 500 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        CountDownLatch making = new CountDownLatch(1), left = new CountDownLatch(1);
        // Each creation counts down making and then blocks until left is released. Creation
        // therefore runs on a thread other than the test's, or making.await() below would never
        // return.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            making.countDown();
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // the system shows the video's surface, and takes it away as the user leaves while the player is made
        SurfaceTexture texture = new SurfaceTexture(0);
        screen.onSurfaceTextureAvailable(texture, 300, 200);
        // Only once creation is under way is the surface destroyed, and then creation is let go,
        // so the player comes into being after the screen is left.
        making.await();
        screen.onSurfaceTextureDestroyed(texture);
        left.countDown();
        // Waits until the player has moved past PREPARED; the only state accepted then is END, the
        // state of a released player.
        waitFor("the player past prepared", () -> screen.mediaPlayer != null
                && shadowOf(screen.mediaPlayer).getState().compareTo(ShadowMediaPlayer.State.PREPARED) > 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }
}
