// Stand-in for the client properties of the Unity Ads SDK (Unity), which can't be had here: the application context the SDK was started with.
package com.unity3d.services.core.properties;

import android.content.Context;

public class a {
    public static Context c;
}
