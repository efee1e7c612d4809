// Stand-in for the named broadcast receiver of the Unity Ads SDK (Unity), which can't be had here: keeps the last broadcast it received.
package com.unity3d.services.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c extends BroadcastReceiver {
    public final String name;
    public Intent received;

    public c(String name) {
        this.name = name;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        received = intent;
    }
}
