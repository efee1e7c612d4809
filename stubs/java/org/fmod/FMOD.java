// Stand-in for FMOD's Java entry point, which can't be had here: the effects of com.demon.fmodsound.FmodSound are done in Java, so there is no native engine to start or close.
package org.fmod;

import android.content.Context;

public class FMOD {
    public static void init(Context context) {
    }

    public static void close() {
    }
}
