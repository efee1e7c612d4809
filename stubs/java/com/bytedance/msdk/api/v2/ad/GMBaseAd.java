// Stand-in for what the ads of the GroMore ad mediation SDK (ByteDance) share, which can't be had here: with no network an ad is a local placeholder whose events come on the main looper.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class GMBaseAd {
    public final Activity activity;
    public final String adUnitId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ready;
    public GMAdEcpmInfo showEcpm;

    public GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /**
     * A shown ad is used up, and from now on it has its show record (no bidding here, so no price).
     */
    public void shown() {
        ready = false;
        showEcpm = new GMAdEcpmInfo("local", 0, adUnitId, "");
    }

    public View placeholder() {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * Events not yet delivered are dropped.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
