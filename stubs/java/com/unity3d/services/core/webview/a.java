// Stand-in for the web-view bridge of the Unity Ads SDK (Unity), which can't be had here: takes the events sent to the ad web view, set in `e` while one runs.
package com.unity3d.services.core.webview;

public class a {
    public static a e;

    public void c(Enum<?> category, Enum<?> event, Object... params) {
    }
}
