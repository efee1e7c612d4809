package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library's recording config: mono 16-bit PCM from the microphone at
 * sample rate {@code a}.
 */
public class b {
    public int a = 44100;
}
