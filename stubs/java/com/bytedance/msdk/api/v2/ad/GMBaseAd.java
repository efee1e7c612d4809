// Stand-in for what the ads of the GroMore ad mediation SDK (ByteDance) share, which can't be had here: with no network an ad is a local placeholder whose events come on the main looper; before the SDK is initialized every load fails.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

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
     * The load callback's own fail method, where it has one.
     */
    public interface LoadFail {
        void fail(AdError error);
    }

    /**
     * Answers a load on the main looper: loaded, or, before GMMediationAdSdk is initialized, failed.
     */
    public void load(final Runnable loaded, final LoadFail failed) {
        handler.post(() -> {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                AdError error = new AdError();
                error.code = 40000;
                error.message = "GMMediationAdSdk is not initialized";
                if (failed != null) {
                    failed.fail(error);
                }
                return;
            }
            ready = true;
            loaded.run();
        });
    }

    /**
     * Shows the ad: it is used up, and the listener's events follow on the main looper.
     */
    public void show(Runnable events) {
        shown();
        handler.post(events);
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
