/*
 * Takes the server's answer to creating an order for BecomeVipActivity and starts the payment with
 * it. On success it marks the activity as waiting for a result. It then either sends a WeChat
 * PayReq filled from the order's fields, or runs an Alipay PayTask on a worker thread and hands
 * the result map to the activity's payHandler. A failure only shows the server's message.
 */
package com.hh.voicechanger.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.OrderInofBean;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Pays the new order with payType: 0 WeChat Pay (its answer comes back as EB_PayResult), 1 Alipay
 * (its answer goes to payHandler as message 1).
 */
public class CreateOrderCallback implements StatusCallback {
    public final BecomeVipActivity activity;

    public CreateOrderCallback(BecomeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        final OrderInofBean.OrderInfoBean order = (OrderInofBean.OrderInfoBean) object;
        // Set before either payment path starts.
        activity.awaitingPayResult = true;
        // Any payType other than 0 takes the Alipay path.
        if (activity.payType == 0) {
            // Every field is copied unchanged from the order the server prepared.
            PayReq req = new PayReq();
            req.appId = order.getAppId();
            req.partnerId = order.getPartnerId();
            req.prepayId = order.getPrepayId();
            req.packageValue = order.getPackageValue();
            req.nonceStr = order.getNonceStr();
            req.timeStamp = order.getTimeStamp();
            req.sign = order.getSign();
            MyApplication.wxApi.sendReq(req);
        } else {
            // PayTask blocks until the payment ends, so it runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // payV2 with true shows the SDK's loading view and returns the result map only
                    // when the payment ends.
                    Map<String, String> result = new PayTask(activity).payV2(order.getOrderString(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    activity.payHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    @Override
    public void onFailure(String code, String msg, String content) {
        // Only msg is shown. code and content are ignored, and awaitingPayResult stays unchanged.
        AppHelper.showToast(activity, msg);
    }
}
