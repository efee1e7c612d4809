// Stand-in for MobclickAgent (Umeng analytics), which can't be had here: takes the page collection mode it is given and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
