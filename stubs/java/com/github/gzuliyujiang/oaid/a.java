// Stand-in for the OAID library (gzuliyujiang Android_CN_OAID), which can't be had here: the device's advertising id, taken from ANDROID_ID and cached.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public class a implements c {
    public Application a_4;
    public String b_4;

    public static class b {
        public static final a a = new a();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
    }

    public static String f(Context context) {
        return prefs(context).getString("oaid", null);
    }

    public static void d(Context context, c callback) {
        String oaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        prefs(context).edit().putString("oaid", oaid).apply();
        callback.a(oaid);
    }

    @Override
    public void a(String oaid) {
        b_4 = oaid;
    }
}
