// Stand-in for the recorder library's recording config, which can't be had here: mono 16-bit PCM from the microphone at sample rate `a`.
package com.maple.recorder.recording;

public class b {
    public int a = 44100;
}
