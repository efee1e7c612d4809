// Stand-in for the recorder library's recorder type, which can't be had here.
package com.maple.recorder.recording;

public interface f {
}
