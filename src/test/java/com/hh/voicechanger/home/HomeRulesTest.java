/*
 * Checks rules of the home tab's card stack under Robolectric. The tests cover reloading after the
 * last card, a recreated screen that waits on a held server, a duration result that arrives after
 * the activity is destroyed, liking, and downloads that are cached or that fail. They rely on
 * HomeTest's static helpers home, swipe, drag, topCard, text and liked, and on server, followed
 * and holdServer from AppTestBase.
 */
package com.hh.voicechanger.home;

import static com.hh.voicechanger.home.HomeTest.home;
import static com.hh.voicechanger.home.HomeTest.liked;
import static com.hh.voicechanger.home.HomeTest.swipe;
import static com.hh.voicechanger.home.HomeTest.text;
import static com.hh.voicechanger.home.HomeTest.topCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.fragment.HomeFragmentNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** The rules the home tab's jobs rest on. */
public class HomeRulesTest extends AppTestBase {

    @Test
    public void swipingPastTheLastCardReloadsTheStack() {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        int cards = home.homeAdapter.getItemCount();
        // Starting at 1 leaves the last card, 再来一局, on top; one more swipe empties the stack and
        // reloads it to the same count, starting again from id 1.
        for (int i = 1; i < cards; i++) {
            swipe(home);
        }
        assertEquals("再来一局", text(main, R.id.tv_name));
        swipe(home);
        waitFor("the reload", () -> home.homeAdapter.getItemCount() == cards);
        assertEquals("集合开团", text(main, R.id.tv_name));
        assertEquals("1", home.currentResource.getId());
    }

    @Test
    public void aRemadeHomeWaitsForItsCardsAndTheScreenItReplacedFallsSilent() throws InterruptedException {
        HomeFragmentNew home = HomeTest.playTheFirstCard().homeFragment;
        // The server holds its answers while a setting change makes the main screen anew.
        CountDownLatch answer = holdServer();
        try {
            // recreate builds a new activity and fragment, and the old fragment's player must
            // already be stopped, with a() false.
            followed.recreate();
            assertFalse("the old card's sound stops", home.audioPlayer.a());
            // Six seconds of looper time pass with the server still held, so the new home has no
            // card and a play tap gives the bad-address toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            click(followed.get(), R.id.img_play);
            assertEquals("no card yet", "音频地址有误", ShadowToast.getTextOfLatestToast());
        } finally {
            // The latch is counted down in finally, so held server calls end even when an
            // assertion fails.
            answer.countDown();
        }
    }

    @Test
    public void aDurationThatComesAfterTheAppClosedIsDropped() throws InterruptedException {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        // Card 1's URL is given a 4000 ms duration, so a duration result exists for the card that
        // comes next.
        ShadowMediaMetadataRetriever.addMetadata(home.resourceList.get(1).getAudioUrl(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        int cards = home.homeAdapter.getItemCount();
        HomeTest.drag(home);
        // Only until the next card is bound, so its duration is still to come when the app closes.
        for (int i = 0; i < 1000 && home.homeAdapter.getItemCount() == cards; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("稳住别浪", home.currentResource.getTitle());
        followed.pause().stop().destroy();
        // Thread.sleep gives other threads 200 ms of real time, which the main looper's clock does
        // not count.
        Thread.sleep(200);
        // The duration comes now, to views that the destroyed screen unbound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeTogglesOnTheServerAndTheCard() throws Exception {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        // Three clicks alternate the label 已收藏, 收藏, 已收藏, and after each one the server's list
        // contains 集合开团 exactly when the label reads 已收藏.
        for (String shown : new String[]{"已收藏", "收藏", "已收藏"}) {
            topCard(home, R.id.tv_like).performClick();
            waitFor(shown, () -> ((TextView) topCard(home, R.id.tv_like)).getText().toString().equals(shown));
            assertEquals(shown.equals("已收藏"), liked().contains("集合开团"));
        }
    }

    @Test
    public void aCachedDownloadSkipsTheNetworkAndAFailedOneSaysSo() throws Exception {
        MainActivity main = start();
        HomeFragmentNew home = home(main);
        // A file with the card sound's name already in the external files folder counts as cached.
        // The download reports success at once, shows no dialog and leaves the content untouched,
        // yet the server still gets one addOperation record.
        File cached = new File(main.getExternalFilesDir(null), "rally.wav");
        Files.write(cached.toPath(), "cached".getBytes(StandardCharsets.UTF_8));
        topCard(home, R.id.tv_download).performClick();
        assertEquals("下载成功：" + cached.getPath(), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the download record", () -> server.kept("user/addOperation").size() == 1);
        assertEquals("cached", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));

        // Pointing the top card at gone.wav on the test server makes the download fail: the dialog
        // shows while it runs, the failure toast follows and no file is left behind.
        home.homeAdapter.data.get(0).setAudioUrl(server.baseUrl().replace("api/sound/", "audio/gone.wav"));
        topCard(home, R.id.tv_download).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the failure", () -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(main.getExternalFilesDir(null), "gone.wav").exists());
    }
}
