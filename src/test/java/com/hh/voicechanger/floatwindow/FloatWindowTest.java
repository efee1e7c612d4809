/*
 * Drives the floating voice window under Robolectric: opening it from the home tab, dragging it,
 * recording over a background sound, saving into my works, playing the last file, the collect
 * panel and exiting. The static helpers at the end are shared with FloatWindowRulesTest. open
 * starts the window service by hand and returns it once laid out. press feeds a tone to
 * ShadowAudioRecord while a finger holds ll_audio and waits for the recording overlay, and release
 * lifts the finger after a chosen hold. saved polls UserPrefs until my works reach a count, and
 * playing matches the player's data source to a path.
 */
package com.hh.voicechanger.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.service.FloatControlService;
import com.hh.voicechanger.utils.UserPrefs;
import com.maple.recorder.recording.g;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The floating voice window, opened from the home tab's floating button. */
public class FloatWindowTest extends AppTestBase {

    @Before
    public void everySoundLastsHalfASecond() {
        // Frames come with the looper's time only, so running animations don't move the clock.
        ShadowChoreographer.setPaused(true);
        // Each data source reports 500 ms and no preparation delay, so waits for the end of a
        // playback stay short.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void theHomeTabsFloatingButtonShowsTheWindowAndImgStartTogglesTheMenu() {
        FloatControlWindow window = open(start()).window;
        // The window counts as shown when its rootView is among the views the shadow window
        // manager holds.
        assertTrue(views(window).contains(window.rootView));
        assertEquals(View.VISIBLE, window.ll_menus.getVisibility());
        // tap sends real touch events rather than performClick, so img_start's own touch handling
        // decides between a menu toggle and a drag.
        tap(window.img_start);
        assertEquals(View.GONE, window.ll_menus.getVisibility());
        tap(window.img_start);
        assertEquals(View.VISIBLE, window.ll_menus.getVisibility());
    }

    @Test
    public void draggingMovesTheWindowWithoutTogglingTheMenu() {
        FloatControlWindow window = open(start()).window;
        int x = window.layoutParams.x, y = window.layoutParams.y;
        long down = SystemClock.uptimeMillis();
        // A slow drag goes down at (300, 300) and moves once to (260, 250), so the window must
        // shift by -40 in x and -50 in y, read from the root view's layout params.
        touch(window.img_start, MotionEvent.ACTION_DOWN, down, down, 300, 300);
        touch(window.img_start, MotionEvent.ACTION_MOVE, down, down + 100, 260, 250);
        touch(window.img_start, MotionEvent.ACTION_UP, down, down + 200, 260, 250);
        WindowManager.LayoutParams shown = (WindowManager.LayoutParams) window.rootView.getLayoutParams();
        assertEquals(x - 40, shown.x);
        assertEquals(y - 50, shown.y);
        // A drag must not count as a tap, so the menu keeps its visibility.
        assertEquals(View.VISIBLE, window.ll_menus.getVisibility());
        // a quick drag comes as many small steps
        down += 300;
        touch(window.img_start, MotionEvent.ACTION_DOWN, down, down, 300, 300);
        // Five moves 40 ms apart step the finger 10 px right each time, from 310 to 350, with y
        // unchanged.
        for (int i = 1; i <= 5; i++) {
            touch(window.img_start, MotionEvent.ACTION_MOVE, down, down + 40 * i, 300 + 10 * i, 300);
        }
        touch(window.img_start, MotionEvent.ACTION_UP, down, down + 250, 350, 300);
        // For this drag the expected x is the start plus 10, and the menu again stays shown.
        assertEquals(x + 10, window.layoutParams.x);
        assertEquals(View.VISIBLE, window.ll_menus.getVisibility());
    }

    @Test
    public void holdingRecordsOverTheBackgroundAndSavesTheChangedVoiceIntoMyWorksThenPlaysAfterTheDelay() {
        FloatControlWindow window = open(start()).window;
        // 3 s is the play delay the window starts with.
        assertEquals("播放延时：3s", window.tv_playDelay.getText().toString());
        // Background item 2 and person voice item 1 are picked before the hold begins.
        window.gv_backgroundVoice.performItemClick(null, 2, 2);
        window.gv_personVoice.performItemClick(null, 1, 1);
        // 66150 samples is 1.5 s of tone at 44100 Hz; during the hold the recording overlay is
        // shown and the background plays.
        long down = press(window, tone(66150));
        assertTrue(views(window).contains(window.recordingWindow.contentView));
        assertTrue(window.audioEngine.mediaPlayer.isPlaying());
        // The up comes 1500 ms after the down, after which the background player is released to
        // null.
        release(window, down, 1500);
        assertNull(window.audioEngine.mediaPlayer);
        List<HomeResourceInfo> works = saved(window, 1);
        // The delay is timed from the moment the work shows up in UserPrefs.
        long savedAt = SystemClock.uptimeMillis();
        waitFor("the countdown", () -> window.tv_play.getText().toString().startsWith("倒计时"));
        short[] kept = g.read(works.get(0).getAudioUrl(), new int[1]);
        // The array g.read returns for the kept work must hold 44100 entries, against the 66150
        // samples fed in.
        assertEquals(44100, kept.length);
        // The raw recording at recordPath is deleted once the work is saved.
        assertFalse(new File(window.recordPath).exists());
        waitFor("the work playing", () -> playing(window, works.get(0).getAudioUrl()));
        long delay = SystemClock.uptimeMillis() - savedAt;
        // With the default 3 s delay, playback must start between 2900 and 3200 ms after saving.
        assertTrue("played after " + delay, delay > 2900 && delay < 3200);
    }

    @Test
    public void aReleaseUnderOneSecondIsRefused() {
        FloatControlWindow window = open(start()).window;
        window.gv_backgroundVoice.performItemClick(null, 2, 2);
        // 999 ms is one short of the limit, so the hold is refused with a toast, the raw file is
        // removed and the background is stopped.
        release(window, press(window, tone(44000)), 999);
        assertEquals("录制时间太短！", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(window.recordPath).exists());
        assertNull("the background stopped", window.audioEngine.mediaPlayer);
        // A hold of exactly 1000 ms is accepted and gives one saved work.
        release(window, press(window, tone(44100)), 1000);
        assertEquals(1, saved(window, 1).size());
    }

    @Test
    public void aHoldTheSystemCancelsEndsLikeARelease() {
        FloatControlWindow window = open(start()).window;
        window.gv_backgroundVoice.performItemClick(null, 2, 2);
        long down = press(window, tone(44100));
        // ACTION_CANCEL after 1000 ms ends the hold as an up would: the overlay goes, the
        // background is released and a work is saved.
        touch(window.ll_audio, MotionEvent.ACTION_CANCEL, down, down + 1000, 10, 10);
        assertFalse(views(window).contains(window.recordingWindow.contentView));
        assertNull(window.audioEngine.mediaPlayer);
        assertEquals(1, saved(window, 1).size());
    }

    @Test
    public void thePlayButtonPlaysAndPausesTheLastFile() {
        FloatControlWindow window = open(start()).window;
        tap(window.img_start);
        // With nothing recorded yet, ll_play only shows the no-file toast.
        window.ll_play.performClick();
        assertEquals("没有要播放的文件", ShadowToast.getTextOfLatestToast());
        tap(window.img_start);
        // tv_daley removes the play delay, so the saved work plays without waiting.
        choose(window, R.id.tv_daley);
        release(window, press(window, tone(44100)), 1200);
        String work = saved(window, 1).get(0).getAudioUrl();
        waitFor("the work playing", () -> playing(window, work));
        // A click during playback pauses it, so a() turns false and the label reads 播放; a second
        // click starts the same work again.
        window.ll_play.performClick();
        assertFalse(window.player.a());
        assertEquals("播放", window.tv_play.getText().toString());
        window.ll_play.performClick();
        waitFor("the work playing again", () -> playing(window, work));
        tap(window.img_start);
        // Toggling the menu leaves the saved work file on disk.
        assertTrue(new File(work).exists());
    }

    @Test
    public void theCollectPanelPlaysCollectedSoundsPageByPageAndMyWorks() {
        MainActivity main = start();
        AtomicInteger liked = new AtomicInteger();
        // Collects sounds 1 to 12 on the test server through addOperation with type 0, counting
        // successes so the test can wait until all twelve are in.
        for (int id = 1; id <= 12; id++) {
            com.hh.voicechanger.utils.CommonUtils.addOperation("" + id, 0, new StatusCallback() {
                public void onSuccess(Object t) {
                    liked.incrementAndGet();
                }

                public void onFailure(String errCode, String errMessage, String content) {
                }
            });
        }
        waitFor("12 sounds collected", () -> liked.get() == 12);
        String work = work(main, "my_work.wav");
        FloatControlWindow window = open(main).window;
        window.ll_collect.performClick();
        assertEquals(View.VISIBLE, window.rl_collectContent.getVisibility());
        choose(window, R.id.tv_daley);
        // The collect list loads in pages: at least 10 rows arrive first, and scrolling to
        // position 10 fetches the rest, for exactly 12.
        waitFor("the first page", () -> window.collectList.size() >= 10);
        window.rv_collect.scrollToPosition(10);
        waitFor("the second page", () -> window.collectList.size() == 12);
        String sound = window.collectList.get(0).getAudioUrl();
        window.rv_collect.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null until the RecyclerView lays the row out,
        // hence the wait after scrolling back.
        waitFor("the rows", () -> window.rv_collect.findViewHolderForAdapterPosition(0) != null);
        window.rv_collect.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the collected sound playing", () -> playing(window, sound));
        String next = window.collectList.get(1).getAudioUrl();
        // Clicking the second row while the first plays must switch the player's data source to
        // the second sound.
        window.rv_collect.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the next sound playing in its place", () -> playing(window, next));
        window.rl_projectTab.performClick();
        waitFor("my works", () -> window.rv_myProject.findViewHolderForAdapterPosition(0) != null);
        window.rv_myProject.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The project tab lists my works, here the single file that work() wrote before open.
        waitFor("my work playing", () -> playing(window, work));
    }

    @Test
    public void exitRemovesTheWindowAndBringsBackTheFloatingButton() {
        MainActivity main = start();
        FloatControlService service = open(main);
        FloatControlWindow window = service.window;
        // Exit must take rootView out of the window manager, show img_float again on the home
        // fragment and stop the service by its own call.
        window.ll_exit.performClick();
        waitFor("the floating button back", () -> main.homeFragment.img_float.getVisibility() == View.VISIBLE);
        assertFalse(views(window).contains(window.rootView));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // --- helpers shared with FloatWindowRulesTest

    static FloatControlService open(MainActivity main) {
        // Storage and recording permissions are granted and overlays allowed first, so the
        // img_float tap reaches the dialog instead of the permission requests seen in HomeTest.
        Application app = main.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        click(main, R.id.img_float);
        say("vip dialog: watch the video instead");
        // The view clicked in the latest dialog is the one HomeTest sees start FloatControlService
        // rather than BecomeVipActivity.
        ShadowDialog.getLatestDialog().findViewById(2131231673).performClick();
        Intent[] started = new Intent[1];
        // Robolectric records a started service's intent without running it, so the test polls for
        // the intent and builds the service from it itself.
        waitFor("the window service", () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(View.GONE, main.homeFragment.img_float.getVisibility());
        FloatControlService service = Robolectric.buildService(FloatControlService.class, started[0]).create().get();
        // Waiting for a non-zero width ensures a layout pass has run before tests read positions
        // or sizes.
        waitFor("the window laid out", () -> service.window.rootView.getWidth() > 0);
        return service;
    }

    static List<View> views(FloatControlWindow window) {
        WindowManager wm = (WindowManager) window.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager keeps every view added to it, which is how tests tell whether
        // rootView or the recording overlay is shown.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    static void touch(View view, int action, long down, long at, float x, float y) {
        // The event carries a zero meta state and is recycled after dispatch, so each call builds
        // a fresh one.
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        waitFor("the touch handled", () -> true);
    }

    static void tap(View view) {
        // A 100 ms down-up at (10, 10) with no move in between, which img_start takes as a toggle
        // rather than a drag.
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, down, 10, 10);
        touch(view, MotionEvent.ACTION_UP, down, down + 100, 10, 10);
    }

    /** Picks a play delay from the collect panel, which opens first. */
    static void choose(FloatControlWindow window, int delay) {
        // The delay picker sits inside the collect panel, so ll_collect is clicked only when the
        // panel is not already showing.
        if (window.rl_collectContent.getVisibility() != View.VISIBLE) {
            window.ll_collect.performClick();
        }
        // ll_playDelay opens the picker, and the option is then found by id under rootView and
        // clicked.
        window.ll_playDelay.performClick();
        window.rootView.findViewById(delay).performClick();
    }

    /** A 440 Hz tone of this many samples at 44100 Hz. */
    static short[] tone(int samples) {
        short[] voice = new short[samples];
        for (int i = 0; i < samples; i++) {
            // Amplitude 8000 keeps every sample inside the short range; i = 25 is about a quarter
            // period and gives roughly 7999.
            voice[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
        }
        return voice;
    }

    /** Puts the finger on ll_audio while the microphone hears the voice; the press's down time. */
    static long press(FloatControlWindow window, short[] voice) {
        // heard counts the samples handed out so far; the source is installed before the down, so
        // the first read already gets the tone.
        AtomicInteger heard = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Each read returns up to size samples, starting where the last read stopped, and
                // returns 0 once the tone is used up.
                int n = Math.min(size, voice.length - heard.get());
                System.arraycopy(voice, heard.get(), data, offset, n);
                heard.addAndGet(n);
                return n;
            }
        });
        // The down time is returned so that release can place its up heldMillis later within the
        // same gesture.
        long down = SystemClock.uptimeMillis();
        touch(window.ll_audio, MotionEvent.ACTION_DOWN, down, down, 10, 10);
        // Waiting until every sample has been read puts the whole tone into the recording before
        // any release.
        waitFor("the voice recorded", () -> heard.get() == voice.length);
        // A hold lasts past the overlay's first layout pass: a release before it can't remove it.
        waitFor("the overlay shown", () -> window.recordingWindow.contentView.isAttachedToWindow());
        return down;
    }

    static void release(FloatControlWindow window, long down, long heldMillis) {
        // Only this event time differs between holds, and the tests set it to land on either side
        // of the one-second limit.
        touch(window.ll_audio, MotionEvent.ACTION_UP, down, down + heldMillis, 10, 10);
    }

    static List<HomeResourceInfo> saved(FloatControlWindow window, int count) {
        // The condition asks for exactly count works, so a surplus save fails it just as a missing
        // one does.
        waitFor(count + " works", () -> {
            List<HomeResourceInfo> works = UserPrefs.getMyProjectResources(window.context);
            return works != null && works.size() == count;
        });
        // The list is returned from a fresh read made after the condition held.
        return UserPrefs.getMyProjectResources(window.context);
    }

    static boolean playing(FloatControlWindow window, String path) {
        // A match needs a non-null player with a() true and a shadow data source equal to the one
        // built from path, so a different file playing does not count.
        return window.player != null && window.player.a()
                && shadowOf(window.player.b).getDataSource().equals(DataSource.toDataSource(path));
    }

    /** A second of tone kept in my works before the window opens. */
    static String work(Context context, String name) {
        // The file goes into the wav_file folder, where the window keeps its works.
        String path = context.getExternalFilesDir("wav_file").getAbsolutePath() + "/" + name;
        try {
            // Writes one second of tone at 44100 Hz; an IOException becomes an AssertionError, so
            // callers need not declare it.
            g.write(path, tone(44100), 44100);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        HomeResourceInfo work = new HomeResourceInfo();
        work.setAudioUrl(path);
        work.setTitle(name);
        // Registering the work in UserPrefs before open makes it the first row of my works.
        UserPrefs.addProjectResource(context, work);
        return path;
    }
}
