package org.fmod;

import android.content.Context;

/**
 * Stand-in for FMOD's Java entry point. The effects of com.demon.fmodsound.FmodSound are done in
 * Java, so there is no native engine to start or close.
 */
public class FMOD {
    public static void init(Context context) {
    }

    public static void close() {
    }
}
