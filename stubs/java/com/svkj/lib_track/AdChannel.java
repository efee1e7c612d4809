// Stand-in for AdChannel (svkj lib_track install-attribution tracker), which can't be had here: the store channel the app was installed from.
package com.svkj.lib_track;

public enum AdChannel {
    VIVO
}
