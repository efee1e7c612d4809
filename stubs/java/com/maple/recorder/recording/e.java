// Stand-in for the recorder library's pull transport, which can't be had here: the recorder pulls while `a` is true and gives each chunk to listener `b` on the main thread.
package com.maple.recorder.recording;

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
