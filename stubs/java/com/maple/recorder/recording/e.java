package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library's pull transport: the recorder pulls while {@code a} is true
 * and gives each chunk to listener {@code b} on the main thread.
 */
public interface e {
    abstract class a implements e {
        public volatile boolean a;
        public c b;
    }

    class b extends a {
    }

    interface c {
        void a(com.maple.recorder.recording.a chunk);
    }
}
