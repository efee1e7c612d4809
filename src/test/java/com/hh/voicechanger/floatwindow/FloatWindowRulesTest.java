/*
 * Checks two rules of the floating control window against a Robolectric-run MainActivity. First,
 * tapping one of my works waits for the play delay picked in the collect panel before it plays.
 * Second, a recording given both a voice effect and a speed is changed by the effect first. Every
 * step comes from FloatWindowTest's static helpers: open, choose, press, release, saved, playing,
 * tone and work. As in that class, the Choreographer is paused and each media file is made to last
 * 500 ms before every test.
 */
package com.hh.voicechanger.floatwindow;

import static com.hh.voicechanger.floatwindow.FloatWindowTest.choose;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.open;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.playing;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.press;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.release;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.saved;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.tone;
import static com.hh.voicechanger.floatwindow.FloatWindowTest.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.maple.recorder.recording.g;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** The floating window's rules: the play delay chosen, and the effect applied before the speed. */
public class FloatWindowRulesTest extends AppTestBase {

    @Before
    public void everySoundLastsHalfASecond() {
        // With frames paused, the uptimeMillis readings below advance only with the main looper,
        // so the measured delays are in looper time.
        ShadowChoreographer.setPaused(true);
        // MediaInfo(500, 0) gives each data source a 500 ms duration and no preparation delay, so
        // a played work ends half a second in.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void eachPlayWaitsForTheChosenDelay() {
        MainActivity main = start();
        String work = work(main, "my_work.wav");
        FloatControlWindow window = open(main).window;
        window.ll_collect.performClick();
        window.rl_projectTab.performClick();
        // The three arrays line up by index: tv_daley5 must show the 5s label and wait 5 s,
        // tv_daley1 must wait 1 s, and tv_daley must not wait.
        int[] choices = {R.id.tv_daley5, R.id.tv_daley1, R.id.tv_daley};
        String[] labels = {"播放延时：5s", "播放延时：1s", "播放延时：不延时"};
        int[] seconds = {5, 1, 0};
        for (int i = 0; i < choices.length; i++) {
            choose(window, choices[i]);
            assertEquals(labels[i], window.tv_playDelay.getText().toString());
            // Once a delay is chosen, the picker rl_daleySet is hidden again.
            assertEquals(View.GONE, window.rl_daleySet.getVisibility());
            waitFor("my works", () -> window.rv_myProject.findViewHolderForAdapterPosition(0) != null);
            window.rv_myProject.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Timing starts at the tap, so the measured delay covers only the wait the window adds
            // before playing.
            long tapped = SystemClock.uptimeMillis();
            waitFor("my work playing", () -> playing(window, work));
            long delay = SystemClock.uptimeMillis() - tapped;
            // Playback must start no earlier than the chosen delay and less than 200 ms after it;
            // for 5 s that means between 5000 and 5199 ms after the tap.
            assertTrue("played after " + delay, delay >= seconds[i] * 1000 && delay < seconds[i] * 1000 + 200);
            // Waiting for a() to turn false keeps the next round's tap from landing while the 500
            // ms work is still going.
            waitFor("the end of the work", () -> !window.player.a());
        }
    }

    @Test
    public void theEffectIsAppliedBeforeTheSpeed() {
        FloatControlWindow window = open(start()).window;
        // The wav_file folder holds the works and anything the window writes while changing a
        // voice, so counting its entries shows what is left behind.
        File dir = window.context.getExternalFilesDir("wav_file");
        // Person voice item 2 is used with two seconds of tone (88200 samples at 44100 Hz), held
        // for 2000 ms, with the speed bar untouched.
        window.gv_personVoice.performItemClick(null, 2, 2);
        release(window, press(window, tone(88200)), 2000);
        // The length of the array g.read returns for this effect-only work is the baseline the
        // sped-up work is measured against.
        int effected = g.read(saved(window, 1).get(0).getAudioUrl(), new int[1]).length;
        // Progress 70 with the same effect and the same two-second tone must give a file named
        // with effect index 2 and progress 70.
        window.sb_speed.setProgress(70);
        release(window, press(window, tone(88200)), 2000);
        String changed = saved(window, 2).get(1).getAudioUrl();
        assertTrue(changed, changed.endsWith("_2_70.wav"));
        // The sped-up work must hold half as many samples as the effect-only one, within one; an
        // effect output of 100000 would mean 50000 here.
        assertEquals("the effect's output, twice as fast", effected / 2.0, g.read(changed, new int[1]).length, 1);
        // Exactly two entries, the two works, means the intermediate files of the effect and speed
        // steps are gone.
        waitFor("only the works left", () -> dir.list().length == 2);

        // Voice item 0 with progress 25 leaves only the speed step, which is checked on one second
        // of tone held for 1000 ms.
        window.gv_personVoice.performItemClick(null, 0, 0);
        window.sb_speed.setProgress(25);
        release(window, press(window, tone(44100)), 1000);
        String slowed = saved(window, 3).get(2).getAudioUrl();
        assertTrue(slowed, slowed.endsWith("_0_25.wav"));
        // The slowed work must be twice the 44100 samples fed in, 88200.
        assertEquals(88200, g.read(slowed, new int[1]).length);
        waitFor("only the three works left", () -> dir.list().length == 3);
    }
}
