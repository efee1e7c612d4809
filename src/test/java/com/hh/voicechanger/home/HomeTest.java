/*
 * Exercises the home tab's card stack against the test server's catalogue: browsing and swiping,
 * playing and pausing the top card's sound, downloading it, and opening the floating window
 * through permission requests and the VIP dialog. The static helpers here are shared with
 * HomeRulesTest. home waits for the cards, and topCard finds views in the card at adapter position
 * 0. drag and swipe push that card off with real touch events, and liked reads the server's
 * collected list.
 */
package com.hh.voicechanger.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.fragment.HomeFragmentNew;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.service.FloatControlService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** The home tab's jobs on the server stand-in's catalogue, whose first card is 集合开团 (rally.wav). */
public class HomeTest extends AppTestBase {

    static HomeFragmentNew home(MainActivity main) {
        HomeFragmentNew home = main.homeFragment;
        // currentResource is set once the first cards have arrived, so later lookups find a bound
        // top card.
        waitFor("the cards", () -> home.currentResource != null);
        return home;
    }

    static View topCard(HomeFragmentNew home, int id) {
        // Position 0 is the top card; findViewByPosition returns null when it is not laid out,
        // which is why callers go through home first.
        return home.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(id);
    }

    /** Drags the top card off to the right by touch, as a finger does. */
    static void swipe(HomeFragmentNew home) {
        // The adapter count before the drag; a change in it marks the card as gone.
        int left = home.recyclerView.getAdapter().getItemCount();
        drag(home);
        waitFor("the card to leave", () -> home.recyclerView.getAdapter().getItemCount() != left);
    }

    /** The finger's part of a swipe; the card leaves as the main looper runs. */
    static void drag(HomeFragmentNew home) {
        RecyclerView list = home.recyclerView;
        View card = list.getLayoutManager().findViewByPosition(0);
        // The finger starts at the card's centre and moves right in ten 10 ms steps of a tenth of
        // the list width, ending a full width to the right at 110 ms; a 720 px list moves 72 px
        // per step.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + list.getWidth(), y, 0));
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static String liked() throws Exception {
        // Calls getOperationList synchronously with an empty JSON body and returns the raw
        // response text, which tests search for titles.
        return SoundApiProvider.getApi().getOperationList(com.hh.voicechanger.utils.CommonUtils.jsonBody(new java.util.HashMap<>()))
                .execute().body().string();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void browsesTheCardsAndSwipesToTheNext() {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        assertEquals("集合开团", text(main, R.id.tv_name));
        assertEquals("集合开团", ((TextView) topCard(home, R.id.tv_title)).getText().toString());
        View card = home.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(card.getMeasuredHeight(), card.getHeight());
        // At w360dp and xhdpi one dp is 2 px, so the 40dp like and download buttons must be 80 px
        // high.
        assertEquals("40dp buttons", 80, topCard(home, R.id.tv_like).getHeight());
        assertEquals(80, topCard(home, R.id.tv_download).getHeight());
        swipe(home);
        assertEquals("稳住别浪", text(main, R.id.tv_name));
        assertEquals("2", home.currentResource.getId());
    }

    /** Starts the app and taps play on the first card, whose sound (rally.wav) lasts 5 s. */
    static MainActivity playTheFirstCard() {
        // The sound's URL is the server base URL with api/sound/ replaced by audio/rally.wav; the
        // retriever and the player are both told 5000 ms, so tv_maxTime reads 00:05.
        String url = server.baseUrl().replace("api/sound/", "audio/rally.wav");
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MainActivity main = start();
        home(main);
        waitFor("the duration", () -> text(main, R.id.tv_maxTime).equals("00:05"));
        click(main, R.id.img_play);
        return main;
    }

    @Test
    public void playsAndStopsTheTopCard() {
        MainActivity main = playTheFirstCard();
        HomeFragmentNew home = main.homeFragment;
        assertTrue(main.findViewById(R.id.img_play).isSelected());
        // 2100 ms of looper time moves tv_time to 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", text(main, R.id.tv_time));
        click(main, R.id.img_play);
        assertFalse(main.findViewById(R.id.img_play).isSelected());
        // While paused, tv_time stays at 00:02 through 2000 more ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("the time stops with the sound", "00:02", text(main, R.id.tv_time));
        // Play resumes before the swipe, and the next card must then start its time at 00:00.
        click(main, R.id.img_play);
        swipe(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("the next card starts at 00:00", "00:00", text(main, R.id.tv_time));
    }

    @Test
    public void downloadsTheTopCard() {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        topCard(home, R.id.tv_download).performClick();
        File file = new File(main.getExternalFilesDir(null), "rally.wav");
        waitFor("the download", () -> ("下载成功：" + file.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        // The saved file must be exactly the size of the served rally.wav, and the download record
        // must name resource 1.
        assertEquals(44 + 16000, file.length());
        waitFor("the download record", () -> server.kept("user/addOperation").size() == 1);
        assertEquals("1", server.kept("user/addOperation").get(0).get("resourcesId").getAsString());
    }

    @Test
    public void floatButtonOpensTheWindowAfterTheAd() {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        click(main, R.id.img_float);
        // Without runtime permissions the first tap requests them; once they are granted, the
        // overlay settings screen is started for a result.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // With overlays allowed the tap shows the VIP dialog. One of its views opens
        // BecomeVipActivity; on a later tap the other starts FloatControlService and hides
        // img_float.
        ShadowSettings.setCanDrawOverlays(true);
        click(main, R.id.img_float);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        vip.findViewById(2131231674).performClick();
        assertEquals(BecomeVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main, R.id.img_float);
        ShadowDialog.getLatestDialog().findViewById(2131231673).performClick();
        waitFor("img_float hidden", () -> home.img_float.getVisibility() == View.GONE);
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(FloatControlService.class.getName(), service.getComponent().getClassName());
    }
}
