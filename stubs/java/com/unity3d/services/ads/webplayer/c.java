// Stand-in for the web player events of the Unity Ads SDK (Unity), which can't be had here.
package com.unity3d.services.ads.webplayer;

public enum c {
    ERROR
}
