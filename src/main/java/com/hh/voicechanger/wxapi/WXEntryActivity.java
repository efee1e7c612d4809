/*
 * Entry screen that the WeChat SDK opens with its result. The intent is passed to the shared API
 * for dispatch to this handler, and the activity finishes at once. The auth code is posted on the
 * default EventBus only for a successful login authorization.
 */
package com.hh.voicechanger.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here; an accepted auth hands its code to LoginWxActivity as EB_WxLoginCode.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed, cancelled or denied authorizations and every other response type are dropped
        // without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
    }
}
