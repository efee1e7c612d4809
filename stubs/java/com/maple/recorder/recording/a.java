// Stand-in for the recorder library's audio chunk, which can't be had here: one buffer read from the AudioRecord. Listeners get an `a_2`, which is also an `a.a`; `a()` is its largest sample value.
package com.maple.recorder.recording;

public interface a extends Chunk {
    class a_2 extends Chunk.a {
        a_2(short[] samples, int count) {
            super(samples, count);
        }
    }
}

interface Chunk {
    // Declared here because Java does not let class a declare a member named a; a inherits it.
    class a implements com.maple.recorder.recording.a {
        private int max;

        a(short[] samples, int count) {
            for (int i = 0; i < count; i++) {
                max = Math.max(max, Math.abs(samples[i]));
            }
        }

        public int a() {
            return max;
        }
    }
}
