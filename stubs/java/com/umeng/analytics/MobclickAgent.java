// Stand-in for MobclickAgent (Umeng analytics), which can't be had here: keeps the page collection mode it is given and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
