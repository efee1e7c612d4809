// Stand-in for the SoundTouch wrapper, which can't be had here: processFile writes the mono 16-bit WAV at the set speed (tempo and pitch together, so speed 2 gives half as many samples); 0 on success, -1 on failure.
package net.surina.soundtouch;

import com.maple.recorder.recording.g;

import java.io.IOException;

public class SoundTouch {
    private float speed = 1;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int processFile(String in, String out) {
        int[] rate = new int[1];
        short[] s = g.read(in, rate);
        if (s == null || speed <= 0) {
            return -1;
        }
        short[] o = new short[(int) (s.length / speed)];
        for (int i = 0; i < o.length; i++) {
            o[i] = s[(int) (i * speed)];
        }
        try {
            g.write(out, o, rate[0]);
            return 0;
        } catch (IOException ex) {
            return -1;
        }
    }
}
