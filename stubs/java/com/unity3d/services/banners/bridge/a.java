// Stand-in for the banner bridge events of the Unity Ads SDK (Unity), which can't be had here.
package com.unity3d.services.banners.bridge;

public enum a {
    BANNER_RESIZED
}
