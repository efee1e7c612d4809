// Stand-in for the ad session of the IAB Open Measurement SDK (IAB Tech Lab, mmadbridge build), which can't be had here: whether it has started and finished, and its configuration.
package com.iab.omid.library.mmadbridge.adsession;

public class l {
    public boolean f_3;
    public boolean g_3;
    public Configuration b_3 = new Configuration();

    public static class Configuration {
        public i a;
    }
}
