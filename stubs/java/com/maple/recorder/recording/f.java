package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library's recorder type.
 */
public interface f {
}
