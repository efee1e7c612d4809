// Stand-in for PlatformConfig (Umeng share), which can't be had here: takes the WeChat app id and secret it is given.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }
}
