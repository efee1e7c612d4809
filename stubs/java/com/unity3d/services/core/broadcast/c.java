// Stand-in for the named broadcast receiver of the Unity Ads SDK (Unity), which can't be had here: registered under its name, it takes the broadcasts it receives.
package com.unity3d.services.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c extends BroadcastReceiver {

    public c(String name) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
