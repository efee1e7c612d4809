/*
 * Logs in with WeChat: the login button sends a SendAuth request through MyApplication.wxApi, but
 * only when img_check is selected, and tapping the agreement box toggles that state. The
 * authorization code comes back as an EB_WxLoginCode event on the main thread, and
 * onEventMainThread posts it with channel and device id to wxLogin, leaving the result to
 * LoginWxCallback. The subscription is registered in initViews and removed in onDestroy. The
 * privacy and agreement links open WebViewActivity with 1 and 0.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.EB_WxLoginCode;
import com.hh.voicechanger.bean.LoginInfo;
import com.hh.voicechanger.net.SoundApi;
import com.hh.voicechanger.net.utils.ChannelUtils;
import com.hh.voicechanger.utils.AppHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginWxActivity extends BaseActivity{
    @BindView(R.id.img_check)
    public ImageView img_check;

    public static final int DEFAULT_FLAG = 0;

    @OnClick({R.id.tv_wx_login,R.id.privacy,R.id.agreement,R.id.cl_agreeBox})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.tv_wx_login:
            {
                // The selected flag of img_check is the only record of agreement, so nothing is
                // sent until the box has been tapped an odd number of times.
                if(!img_check.isSelected()){
                    AppHelper.showToast(this,"请先勾选同意《用户协议》和《隐私政策》");
                    return ;
                }

                final long timestamp = System.currentTimeMillis();
                //创建调起微信登陆需要的对象
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state sent with the request is the current time in milliseconds, as text.
                req.state = timestamp + "";

                //调用微信登陆
                MyApplication.wxApi.sendReq(req);
            }
            break;
            case R.id.privacy:
            { WebViewActivity.launch(this, 1); }
            break;
            case R.id.agreement:
            { WebViewActivity.launch(this, 0); }
            break;
            case R.id.cl_agreeBox:
            { img_check.setSelected( ! img_check.isSelected());
            }
            break;
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_wx_layout;
    }

    @Override
    public void initViews() {
        showTitle("微信登录");

        // Registration here pairs with unregister in onDestroy, so login codes are delivered only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode bean){
        System.out.println("得到微信授权code");
        String code = bean.code;
        LoginWxCallback cb = new LoginWxCallback(this);
        // The QQ and phone codes are sent as empty strings, and the channel is whatever
        // ChannelUtils returns for the "vivo" argument; the map goes out as a JSON body.
        HashMap args = new HashMap<>();
        args.put("channel", "" + ChannelUtils.getChannel("vivo"));
        String deviceId = AppHelper.getRandomId(MyApplication.getInstance());
        args.put("deviceId", deviceId);
        args.put("code",code);
        args.put("qqCode","");
        args.put("phoneCode","");
        com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApi.instance.create()
                .wxLogin(com.hh.voicechanger.utils.CommonUtils.jsonBody(args)), cb, LoginInfo.class);
    }


}
