/*
 * Drives the DIY tab as a user does: openDiy answers its recording-permission request, choose
 * unlocks a voice or background through the VIP dialog's ad, record feeds a Mic that
 * ShadowAudioRecord reads and taps img_audio to start and pause, and finish taps img_finish, waits
 * for the saved message and reads the new work back as samples. Tests compare those samples with
 * what was fed to check effects, speed, pausing, retakes, a denied permission and leaving
 * mid-work; leaveWhileProcessing also collects exceptions from background threads.
 */
package com.hh.voicechanger.diy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.adapter.VoiceTypeAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.fragment.DiyFragment;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The DIY tab: pick a voice or background, record on fed audio, finish into my works. */
public class DiyTest extends AppTestBase {

    /**
     * With sine(441, RATE), one second of audio is 44100 samples, 100 per cycle.
     */
    static final int RATE = 44100;

    /** The microphone: hands out what the test fed, in the order fed. */
    static class Mic implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Guarded by the object's lock, since the recording thread reads while the test thread
         * feeds and polls drained.
         */
        final List<Short> fed = new ArrayList<>();

        synchronized void feed(short[] samples) {
            for (short s : samples) {
                fed.add(s);
            }
        }

        synchronized boolean drained() {
            return fed.isEmpty();
        }

        @Override
        public synchronized int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            // Hands out at most what was fed, removing from the front to keep order; with nothing
            // fed it returns 0.
            int n = Math.min(size, fed.size());
            for (int i = 0; i < n; i++) {
                data[offset + i] = fed.remove(0);
            }
            return n;
        }
    }

    static short[] sine(double hz, int count) {
        short[] s = new short[count];
        for (int i = 0; i < count; i++) {
            // Amplitude 8000 stays inside the short range; at 441 Hz sample 25 is a quarter cycle,
            // sin(π/2) = 1, giving 8000.
            s[i] = (short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE));
        }
        return s;
    }

    /** The samples of a mono 16-bit 44.1 kHz WAV file, its header checked. */
    static short[] wav(String path) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))).order(ByteOrder.LITTLE_ENDIAN);
        // Checks the canonical 44-byte header: RIFF and WAVE tags, PCM format 1, one channel,
        // RATE, 16 bits, and a data size equal to every byte after the header, so a file with any
        // extra chunk fails.
        assertEquals("RIFFWAVE", new String(b.array(), 0, 4) + new String(b.array(), 8, 4));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(RATE, b.getInt(24));
        assertEquals(16, b.getShort(34));
        assertEquals(b.capacity() - 44, b.getInt(40));
        // Two bytes per sample: 88200 data bytes give 44100 samples.
        short[] s = new short[b.getInt(40) / 2];
        b.position(44);
        b.asShortBuffer().get(s);
        return s;
    }

    /** From the app's start into the DIY tab, answering its recording-permission request. */
    static DiyFragment openDiy(MainActivity main, boolean grant) {
        click(main, R.id.tab_diy);
        // The tab tap must have raised a request that includes RECORD_AUDIO.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull("the DIY tab asks for the recording permission", request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // A new int[] is all zeros, which is PERMISSION_GRANTED, so only a denial needs filling.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        say("recording permission: " + (grant ? "grant" : "deny"));
        // Delivers the answer as the system would, then idles so the fragment reacts to it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return main.diyFragment;
    }

    static GridView grid(DiyFragment diy, int tab) {
        // The pager adapter keeps one GridView per tab in pages: 0 for voices, 1 for backgrounds.
        return (GridView) ((DiyFragment.VoicePagerAdapter) diy.viewPager.getAdapter()).pages.get(tab);
    }

    /** Taps item position of the tab's grid and, in the VIP dialog, watches the ad. */
    static void choose(MainActivity main, DiyFragment diy, int tab, int position) {
        click(main, tab == 0 ? R.id.tv_personVoice : R.id.tv_backgroundVoice);
        GridView grid = grid(diy, tab);
        grid.performItemClick(null, position, position);
        say("tap " + (tab == 0 ? "voice " : "background ") + position + ", VIP dialog: watch the ad");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cancel).performClick();
        // The ad plays out asynchronously; the item counts as chosen once the adapter's
        // selectedIndex moves to it.
        waitFor("ad watched", () -> ((VoiceTypeAdapter) grid.getAdapter()).selectedIndex == position);
    }

    /** Records what is fed, then taps img_audio again to pause. */
    static void record(MainActivity main, Mic mic, short[] input) {
        // Feeding before the tap lets recording read at once; waiting for drained means every fed
        // sample was read before the second tap pauses.
        mic.feed(input);
        click(main, R.id.img_audio);
        waitFor("fed audio recorded", mic::drained);
        click(main, R.id.img_audio);
    }

    /** Taps img_finish and returns the samples of the file it adds to my works, closing the message by confirm. */
    static short[] finish(MainActivity main) throws IOException {
        return finish(main, R.id.btn_confirm);
    }

    /** The same, closing the message by the given view: confirm or the close icon. */
    static short[] finish(MainActivity main, int close) throws IOException {
        // Counting the works first makes the new work's index equal to had.
        List<HomeResourceInfo> before = UserPrefs.getMyProjectResources(main);
        int had = before == null ? 0 : before.size();
        click(main, R.id.img_finish);
        // Saving runs off the main thread, so the looper runs until the message dialog with its
        // text view is showing.
        waitFor("file saved", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertEquals("此文件已保存至-我的作品", ((TextView) saved.findViewById(R.id.tv_content)).getText().toString());
        List<HomeResourceInfo> works = UserPrefs.getMyProjectResources(main);
        assertEquals(had + 1, works.size());
        String path = works.get(had).getAudioUrl();
        say("saved to my works: " + works.get(had).getTitle());
        saved.findViewById(close).performClick();
        return wav(path);
    }

    static Mic mic() {
        Mic mic = new Mic();
        // From here, AudioRecord reads under Robolectric come from this Mic.
        ShadowAudioRecord.setSource(mic);
        return mic;
    }

    @Test
    public void aVoiceOrBackgroundIsPaidForOrUnlockedByAnAd() {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        // Item 2 is locked; choosing pay must start BecomeVipActivity and leave personPitch at 0.
        grid(diy, 0).performItemClick(null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay).performClick();
        assertEquals(BecomeVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, diy.personPitch);
        // Unlocked by the ad, the voice position becomes personPitch and the background position
        // becomes backgroundIndex.
        choose(main, diy, 0, 2);
        assertEquals(2, diy.personPitch);
        choose(main, diy, 1, 5);
        assertEquals(5, diy.backgroundIndex);
    }

    @Test
    public void effectOneChangesTheRecording() throws IOException {
        Mic mic = mic();
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        choose(main, diy, 0, 1);
        short[] input = sine(441, RATE);
        record(main, mic, input);
        short[] out = finish(main);
        // The title ends with the effect number alone, with no speed part.
        assertTrue(UserPrefs.getMyProjectResources(main).get(0).getTitle().endsWith("_1.wav"));
        assertFalse(Arrays.equals(input, out));
    }

    @Test
    public void speedEightyWithABackgroundShortensTheRecordingAndTwentyFiveStretchesIt() throws IOException {
        // Every media source reports 60000 ms and no preparation delay, so the background player
        // can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Mic mic = mic();
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        choose(main, diy, 1, 3);
        diy.sb_backgroundVoice.setProgress(30);
        diy.sb_speed.setProgress(80);
        short[] input = sine(441, RATE);
        mic.feed(input);
        click(main, R.id.img_audio);
        assertTrue("the background plays under the recording", diy.player.mediaPlayer.isPlaying());
        // Progress 30 on the background bar becomes volume 0.3 on the player.
        assertEquals(0.3f, shadowOf(diy.player.mediaPlayer).getLeftVolume(), 0.001f);
        waitFor("fed audio recorded", mic::drained);
        click(main, R.id.img_audio);
        // Pausing the recording pauses the background too.
        assertFalse(diy.player.mediaPlayer.isPlaying());
        short[] out = finish(main);
        // Finishing releases the player and clears the field.
        assertNull(diy.player.mediaPlayer);
        // Speed 80 divides the length by 2.5: 44100 samples give 17640, within 2; the title
        // carries effect 0 and speed 80.
        assertEquals(input.length / 2.5, out.length, 2);
        assertTrue(UserPrefs.getMyProjectResources(main).get(0).getTitle().endsWith("_0_80.wav"));

        diy.sb_speed.setProgress(25);
        record(main, mic, input);
        // Speed 25 doubles it: 44100 samples give 88200.
        assertEquals("below 50 it stretches", input.length * 2, finish(main).length, 2);
    }

    @Test
    public void withNeitherThePausedAndResumedRecordingIsKeptAsRecorded() throws IOException {
        Mic mic = mic();
        MainActivity main = start();
        openDiy(main, true);
        short[] first = sine(441, RATE / 2);
        short[] second = sine(882, RATE / 2);
        record(main, mic, first);
        record(main, mic, second);
        // The expected file is both half-second takes back to back, 22050 samples each, since with
        // neither effect nor speed the recording is saved as recorded.
        short[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        assertArrayEquals(both, finish(main, R.id.close));
        say("message closed by its icon, record again");
        // After the message is closed by its icon, the next recording starts empty, so its work
        // holds only this take, in a new file.
        record(main, mic, first);
        assertArrayEquals(first, finish(main));
        List<HomeResourceInfo> works = UserPrefs.getMyProjectResources(main);
        assertNotEquals(works.get(0).getAudioUrl(), works.get(1).getAudioUrl());
        assertArrayEquals("the first work is kept", both, wav(works.get(0).getAudioUrl()));
    }

    @Test
    public void reRecordingStartsOver() throws IOException {
        Mic mic = mic();
        MainActivity main = start();
        openDiy(main, true);
        record(main, mic, sine(441, RATE / 2));
        short[] retake = sine(882, RATE / 2);
        // img_refresh drops the first take and records again at once: the retake is read with no
        // tap on img_audio, whose one tap then pauses.
        click(main, R.id.img_refresh);
        mic.feed(retake);
        waitFor("fed audio recorded", mic::drained);
        click(main, R.id.img_audio);
        assertArrayEquals(retake, finish(main));
    }

    @Test
    public void aDeniedRecordingPermissionIsNamed() {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, false);
        assertEquals("您未同意录音权限,请到手机设置中同意权限后再试！", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest refused = shadowOf(main).getLastRequestedPermission();
        Object button = diy.img_audio.getDrawable();
        click(main, R.id.img_audio);
        // Tapping record while denied asks again with a new request, and neither starts recording
        // nor changes the button's drawable.
        assertNotSame("the tap asks again", refused, shadowOf(main).getLastRequestedPermission());
        assertFalse(diy.recording);
        assertSame(button, diy.img_audio.getDrawable());
    }

    @Test
    public void leavingWhileRecordingLetsTheMicrophoneGo() {
        Mic mic = mic();
        MainActivity main = start();
        ActivityController<? extends Activity> screen = followed;
        openDiy(main, true);
        mic.feed(new short[RATE]);
        main.findViewById(R.id.img_audio).performClick();
        // Spins with Thread.yield instead of waitFor, so the main looper does not run and the
        // recording's levels are not yet shown when the screen goes.
        for (long end = System.currentTimeMillis() + 5000; !mic.drained() && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        say("leave the app while recording a quiet room, its levels not yet shown");
        // Destroying the screen must stop the recording thread: samples fed afterwards stay in the
        // Mic through 1.5 s of running the looper.
        screen.pause().stop().destroy();
        mic.feed(sine(441, RATE));
        idleFor(1500);
        assertFalse("the microphone is no longer read", mic.drained());
    }

    /** Finishes a recording at speed 80, with effect 1 or none, and leaves the app while it is worked on. */
    static void leaveWhileProcessing(int effect, String saved) {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Exceptions thrown on threads without a handler of their own are collected, and the
        // earlier default handler is put back in finally.
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Mic mic = mic();
            MainActivity main = start();
            ActivityController<? extends Activity> screen = followed;
            DiyFragment diy = openDiy(main, true);
            if (effect != 0) {
                choose(main, diy, 0, effect);
            }
            diy.sb_speed.setProgress(80);
            record(main, mic, sine(441, RATE));
            // Tapped directly rather than through finish(), since the screen is destroyed before
            // any message could be read.
            main.findViewById(R.id.img_finish).performClick();
            say("finish, and leave the app while the recording is worked on");
            screen.pause().stop().destroy();
            File dir = main.getExternalFilesDir("wav_file");
            // The file with the expected suffix appearing shows the work finished after the screen
            // was destroyed; the extra 500 ms lets late callbacks run before crashes are checked.
            waitFor(saved, () -> dir.list((d, name) -> name.endsWith(saved)).length > 0);
            idleFor(500);
            assertEquals(Arrays.asList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
    }

    @Test
    public void leavingWhileTheSpeedIsChangedCrashesNothing() {
        // Speed 80 with no effect saves a name ending _0_80.wav.
        leaveWhileProcessing(0, "_0_80.wav");
    }

    @Test
    public void leavingWhileTheEffectIsSavedCrashesNothing() {
        leaveWhileProcessing(1, "_1.wav");
    }
}
