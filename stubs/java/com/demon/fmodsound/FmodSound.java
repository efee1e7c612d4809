// Stand-in for the FMOD voice-effect library, which can't be had here: saveSoundAsync reads a mono 16-bit WAV, applies effect type (0 none, 1..7 below) and writes a WAV on a thread of its own, then tells the listener there; playSound plays a file.
package com.demon.fmodsound;

import android.media.MediaPlayer;

import com.maple.recorder.recording.g;

import java.io.IOException;

public class FmodSound {
    public interface ISaveSoundListener {
        void onFinish(String inputPath, String outputPath, int type);

        void onError(String message);
    }

    public static void saveSoundAsync(final String in, final String out, final int type, final ISaveSoundListener listener) {
        new Thread(() -> {
            int[] rate = new int[1];
            short[] s = g.read(in, rate);
            if (s == null) {
                listener.onError("not a 16-bit mono WAV: " + in);
                return;
            }
            try {
                g.write(out, effect(s, rate[0], type), rate[0]);
            } catch (IOException ex) {
                listener.onError(ex.toString());
                return;
            }
            listener.onFinish(in, out, type);
        }).start();
    }

    // Types in the order of the person-voice list.
    static short[] effect(short[] s, int rate, int type) {
        switch (type) {
            case 1: // girl: higher and faster
                return resample(s, 1.5);
            case 2: // uncle: lower and slower
                return resample(s, 0.75);
            case 4: // funny: twice as high and fast
                return resample(s, 2);
        }
        short[] o = new short[s.length];
        for (int i = 0; i < s.length; i++) {
            double v = s[i];
            if (type == 3) { // horror: 6 Hz tremolo
                v *= 0.6 + 0.4 * Math.sin(2 * Math.PI * 6 * i / rate);
            } else if (type == 5 && i >= rate / 4) { // ethereal: echo after 250 ms
                v += 0.6 * s[i - rate / 4];
            } else if (type == 6) { // robot: ring modulation at 50 Hz
                v *= Math.sin(2 * Math.PI * 50 * i / rate);
            } else if (type == 7) { // chorus: a copy 20 to 30 ms behind, the delay swaying
                int d = (int) (rate * (0.025 + 0.005 * Math.sin(2 * Math.PI * i / rate)));
                v = 0.7 * v + (i >= d ? 0.7 * s[i - d] : 0);
            }
            o[i] = (short) Math.max(-32768, Math.min(32767, v));
        }
        return o;
    }

    static short[] resample(short[] s, double factor) {
        short[] o = new short[(int) (s.length / factor)];
        for (int i = 0; i < o.length; i++) {
            o[i] = s[(int) (i * factor)];
        }
        return o;
    }

    // Callers pass type 0: the file is played as it is.
    public static void playSound(String path, int type) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception ex) {
            player.release();
        }
    }
}
