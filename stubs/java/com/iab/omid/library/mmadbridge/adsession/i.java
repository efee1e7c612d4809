// Stand-in for the session owner kinds of the IAB Open Measurement SDK (IAB Tech Lab, mmadbridge build), which can't be had here.
package com.iab.omid.library.mmadbridge.adsession;

public enum i {
    NATIVE
}
