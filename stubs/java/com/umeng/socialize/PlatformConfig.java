// Stand-in for PlatformConfig (Umeng share), which can't be had here: keeps the WeChat app id and secret it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
