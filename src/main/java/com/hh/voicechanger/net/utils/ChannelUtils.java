/*
 * Resolves the distribution channel name from the application's manifest meta-data and falls back
 * to a default the caller gives.
 */
package com.hh.voicechanger.net.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hh.voicechanger.MyApplication;

public class ChannelUtils {

    /**
     * The manifest's UMENG_CHANNEL meta-data, or defaultChannel when there is none.
     */
    public static String getChannel(String defaultChannel) {
        Context context = MyApplication.getInstance();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle and a missing key both fall to the default; guestLogin,
            // for example, then sends "vivo".
            if (metaData != null && metaData.getString("UMENG_CHANNEL") != null) {
                return metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is only logged, and the default is
            // returned.
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
