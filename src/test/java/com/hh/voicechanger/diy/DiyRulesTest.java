/*
 * Runs SaveSoundTask, which applies the voice effect, and ProcessTask, which changes the speed,
 * directly on WAV files the test writes, to check that the finish applies the effect before the
 * speed and reports unreadable input. Each result is read through UserPrefs' my-works list, whose
 * last entry is the newest saved file, and samples are compared with DiyTest.wav.
 */
package com.hh.voicechanger.diy;

import static com.hh.voicechanger.diy.DiyTest.RATE;
import static com.hh.voicechanger.diy.DiyTest.openDiy;
import static com.hh.voicechanger.diy.DiyTest.sine;
import static com.hh.voicechanger.diy.DiyTest.wav;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.fragment.DiyFragment;
import com.hh.voicechanger.fragment.ProcessTask;
import com.hh.voicechanger.fragment.SaveSoundTask;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

/** The rules the DIY finish rests on: effect before speed, and failures. */
public class DiyRulesTest extends AppTestBase {

    /**
     * Writes a 44-byte PCM header and then the samples: mono, 16-bit, RATE Hz, byte rate 2·RATE,
     * block align 2. For 44100 samples the data chunk is 88200 bytes, the RIFF size 88236 and the
     * file 88244; the nanoTime name keeps each input apart.
     */
    static String input(DiyFragment diy, short[] samples) throws IOException {
        File file = new File(diy.getActivity().getExternalFilesDir("wav_file"), "in_" + System.nanoTime() + ".wav");
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples.length);
        // The short view starts at position 44, after the header, and keeps the buffer's
        // little-endian order.
        b.asShortBuffer().put(samples);
        Files.write(file.toPath(), b.array());
        return file.getPath();
    }

    static String lastWork(MainActivity main) {
        List<HomeResourceInfo> works = UserPrefs.getMyProjectResources(main);
        // null until something has been saved.
        return works == null ? null : works.get(works.size() - 1).getAudioUrl();
    }

    @Test
    public void theEffectComesFirstThenTheSpeed() throws IOException {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        // Effect 1 alone gives the fx_ file, which the speed step below turns into the reference
        // sped_ file.
        diy.personPitch = 1;
        short[] samples = sine(441, RATE);
        String alone = input(diy, samples).replace("in_", "fx_");
        new Thread(new SaveSoundTask(diy, input(diy, samples), alone)).start();
        waitFor("the effect alone", () -> alone.equals(lastWork(main)));
        String sped = alone.replace("fx_", "sped_");
        diy.speedProgress = 70;
        new ProcessTask(diy, alone, sped).run();

        String in = input(diy, samples);
        String effected = in.replace("in_", "fx_");
        // speedProgress is still 70, so this SaveSoundTask goes on into the speed change and saves
        // a name ending _1_70.wav.
        new Thread(new SaveSoundTask(diy, in, effected)).start();
        waitFor("effect and speed applied", () -> lastWork(main).endsWith("_1_70.wav"));
        String out = lastWork(main);
        // The input and the effect's intermediate file are both deleted.
        assertFalse("only the final file remains", new File(in).exists() || new File(effected).exists());
        // Matching the reference, which was made effect first, shows the order of the two steps.
        assertArrayEquals("the effect's output at twice the speed", wav(sped), wav(out));
    }

    @Test
    public void aRecordingThatCannotBeReadIsReportedAndNotSaved() throws IOException {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        File broken = new File(diy.getActivity().getExternalFilesDir("wav_file"), "broken.wav");
        Files.write(broken.toPath(), "not a wav".getBytes());
        diy.personPitch = 1;
        // Bytes that are not a WAV make the effect task, on its own thread, show its failure
        // toast.
        new Thread(new SaveSoundTask(diy, broken.getPath(), broken.getPath() + ".fx")).start();
        waitFor("effect failure reported", () -> "合成失败！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        diy.personPitch = 0;
        diy.speedProgress = 80;
        // The speed step alone fails with the same toast, and neither step adds a work.
        new ProcessTask(diy, broken.getPath(), broken.getPath() + ".speed").run();
        assertEquals("合成失败！", ShadowToast.getTextOfLatestToast());
        assertNull(lastWork(main));
    }
}
