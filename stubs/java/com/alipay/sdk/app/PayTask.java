// Stand-in for the Alipay SDK's PayTask (billing). No payment can be made here: it answers unpaid
// unless a test's own call to setPaidForTest(true) makes it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid = false;

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only.
     */
    public static void setPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * Answers resultStatus "9000" (paid, result = the order) or "4000" (not paid, result empty).
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
