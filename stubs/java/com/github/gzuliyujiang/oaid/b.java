// Stand-in for the start flag of the OAID library (gzuliyujiang Android_CN_OAID), which can't be had here: whether the app has set the library up.
package com.github.gzuliyujiang.oaid;

public class b {
    public static boolean a;
}
