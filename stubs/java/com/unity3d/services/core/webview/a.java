// Stand-in for the web-view bridge of the Unity Ads SDK (Unity), which can't be had here: keeps the events sent to the ad web view, set in `e` while one runs.
package com.unity3d.services.core.webview;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static a e;
    public final List<Object[]> events = new ArrayList<>();

    public void c(Enum<?> category, Enum<?> event, Object... params) {
        events.add(new Object[]{category, event, params});
    }
}
