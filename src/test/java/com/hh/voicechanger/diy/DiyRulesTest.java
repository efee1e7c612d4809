package com.hh.voicechanger.diy;

import static com.hh.voicechanger.diy.DiyTest.RATE;
import static com.hh.voicechanger.diy.DiyTest.openDiy;
import static com.hh.voicechanger.diy.DiyTest.pitch;
import static com.hh.voicechanger.diy.DiyTest.sine;
import static com.hh.voicechanger.diy.DiyTest.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** The rules the DIY finish rests on: the speed bar's mapping, effect before speed, and failures. */
public class DiyRulesTest extends AppTestBase {

    static String input(DiyFragment diy, short[] samples) throws IOException {
        File file = new File(diy.getActivity().getExternalFilesDir("wav_file"), "in_" + System.nanoTime() + ".wav");
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples.length);
        b.asShortBuffer().put(samples);
        Files.write(file.toPath(), b.array());
        return file.getPath();
    }

    static String lastWork(MainActivity main) {
        List<HomeResourceInfo> works = UserPrefs.getMyProjectResources(main);
        return works == null ? null : works.get(works.size() - 1).getAudioUrl();
    }

    @Test
    public void theSpeedBarStretchesBelowFiftyAndSpeedsUpAboveIt() throws IOException {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        int[] progress = {25, 70, 100};
        double[] speed = {0.5, 2.0, 3.5};
        for (int i = 0; i < progress.length; i++) {
            diy.speedProgress = progress[i];
            String in = input(diy, sine(441, RATE));
            String out = in.replace("in_", "out_");
            new ProcessTask(diy, in, out).run();
            assertEquals(out, lastWork(main));
            assertEquals(RATE / speed[i], wav(out).length, 1);
            assertFalse("the source is removed", new File(in).exists());
        }
    }

    @Test
    public void theEffectComesFirstThenTheSpeed() throws IOException {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        diy.personPitch = 1;
        diy.speedProgress = 70;
        short[] samples = sine(441, RATE);
        String in = input(diy, samples);
        String effected = in.replace("in_", "fx_");
        new Thread(new SaveSoundTask(diy, in, effected)).start();
        waitFor("effect and speed applied", () -> lastWork(main) != null);
        String out = lastWork(main);
        assertTrue(out, out.endsWith("_1_70.wav"));
        assertFalse("only the final file remains", new File(in).exists() || new File(effected).exists());
        short[] result = wav(out);
        assertEquals(RATE / 1.5 / 2, result.length, 2);
        assertEquals(3, pitch(result) / pitch(samples), 0.05);
    }

    @Test
    public void aRecordingThatCannotBeReadIsReportedAndNotSaved() throws IOException {
        MainActivity main = start();
        DiyFragment diy = openDiy(main, true);
        File broken = new File(diy.getActivity().getExternalFilesDir("wav_file"), "broken.wav");
        Files.write(broken.toPath(), "not a wav".getBytes());
        diy.personPitch = 1;
        new Thread(new SaveSoundTask(diy, broken.getPath(), broken.getPath() + ".fx")).start();
        waitFor("effect failure reported", () -> "合成失败！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        diy.personPitch = 0;
        diy.speedProgress = 80;
        new ProcessTask(diy, broken.getPath(), broken.getPath() + ".speed").run();
        assertEquals("合成失败！", ShadowToast.getTextOfLatestToast());
        assertNull(lastWork(main));
    }
}
