// Stand-in for the log settings of the IAB Open Measurement SDK (IAB Tech Lab, mmadbridge build), which can't be had here.
package com.iab.omid.library.mmadbridge;

public class b_2 {
    public static int a;
}
