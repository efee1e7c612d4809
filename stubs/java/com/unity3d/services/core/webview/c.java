// Stand-in for the event categories of the Unity Ads SDK's web-view bridge (Unity), which can't be had here.
package com.unity3d.services.core.webview;

public enum c {
    WEBPLAYER,
    BANNER
}
