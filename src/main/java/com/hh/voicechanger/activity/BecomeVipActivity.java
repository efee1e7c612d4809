/*
 * Shows VIP packages in a grid, lets the user pick one and a payment method, and creates a
 * purchase order for the chosen package. initViews registers for EventBus, hands the shared
 * packageList to the adapter and requests the package list. Grid taps feed selectedIndex into
 * updateSelection, and the pay button posts an order with that package's type and the current
 * payType. Payment outcomes arrive either through payHandler or as an EB_PayResult event. Both
 * show a toast, and on success they call refreshUserInfo, which reloads the user and closes the
 * screen.
 */
package com.hh.voicechanger.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.VipPackageAdapter;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.EB_PayResult;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.bean.OrderInofBean;
import com.hh.voicechanger.bean.PayResult;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.bean.VipPackageBean;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.ActivityRecordUtils;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BecomeVipActivity extends BaseActivity {
    @BindView(R.id.gv_package)
    public GridView gv_package;
    @BindView(R.id.img_wxSelect)
    public ImageView img_wxSelect;
    @BindView(R.id.img_aliSelect)
    public ImageView img_aliSelect;
    @BindView(R.id.tv_sureMoney)
    public TextView tv_sureMoney;

    public VipPackageAdapter packageAdapter;
    // 支付方式：0 为微信，1 为支付宝
    public int payType = DEFAULT_PAY_TYPE;
    public static final int DEFAULT_PAY_TYPE = 0;
    /**
     * Index into packageList of the chosen package. It starts at 0, so paying without tapping the
     * grid buys the first package, and only grid taps change it.
     */
    public int selectedIndex = 0;
    /**
     * Stays null unless the screen was opened with a "data" extra; refreshUserInfo records an
     * operation only when it is set.
     */
    public HomeResourceInfo resourceInfo = null;
    public ArrayList<VipPackageBean> packageList = new ArrayList<>();
    /**
     * Handles only what == 1, whose obj must be a Map<String, String> result. A success status
     * refreshes user info; anything else clears awaitingPayResult so onResume stops re-checking.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
// 支付宝支付的回调
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
// resultStatus 为 "9000" 代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppHelper.showToast(BecomeVipActivity.this, "支付成功！");
                        refreshUserInfo();
                    } else {
                        AppHelper.showToast(BecomeVipActivity.this, "支付失败");
                        awaitingPayResult = false;
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };
    /**
     * While true, each onResume calls refreshUserInfo again; both failure paths reset it to false.
     */
    public boolean awaitingPayResult = false;

    /**
     * Adds the "data" extra only for a non-null info, and initViews reads it back into
     * resourceInfo.
     */
    public static void launch(Context context, HomeResourceInfo info) {
        if (info != null) {
            context.startActivity(new Intent(context, BecomeVipActivity.class).putExtra("data", info));
        } else {
            context.startActivity(new Intent(context, BecomeVipActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_vip;
    }

    @Override
    public void initViews() {
        showTitle("开通会员");
        showAd = false;
        // This registration must be paired with the unregister in onDestroy; registering the same
        // instance twice makes EventBus throw.
        EventBus.getDefault().register(this);

        if (getIntent().getExtras() != null)
            resourceInfo = (HomeResourceInfo) getIntent().getExtras().get("data");
        packageAdapter = new VipPackageAdapter(this);
        gv_package.setAdapter(packageAdapter);
        // Shares the list reference rather than a copy, so the adapter reads whatever packageList
        // holds each time it redraws.
        packageAdapter.packages = packageList;
        packageAdapter.notifyDataSetChanged();
        gv_package.setOnItemClickListener((parent, view, position, id) -> {
            // position matches the index in packageList because the adapter is backed by that same
            // list.
            selectedIndex = position;
            updateSelection(this);
        });
        updatePayTypeView();
        // The callback receives this activity, so it can act on the screen when the package list
        // response arrives.
        PackageListCallback callback = new PackageListCallback(this);
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getMemberDetail(), callback);
    }

    @OnClick({R.id.wxPayLayout, R.id.aliPayLayout, R.id.payButton})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.wxPayLayout:
                payType = 0;
                updatePayTypeView();
                break;
            case R.id.aliPayLayout:
                payType = 1;
                updatePayTypeView();
                break;
            case R.id.payButton:
                // Does nothing until packages are loaded, which also keeps packageList.get below
                // from failing on an empty list.
                if (packageList == null || packageList.size() == 0) break;
                // Visitors are sent to the login screen, and no order is created.
                if (MyApplication.getUserInfo().isVisitor()) {
                    startActivity(new Intent(this, LoginWxActivity.class));
                    break;
                }
                String type = packageList.get(selectedIndex).getType();
                CreateOrderCallback orderCallback = new CreateOrderCallback(this);
                HashMap<String, Object> params = new HashMap<>();
                params.put("cheapStatus", 1);
                // Sends 0 or 1, the values clickView sets for the two payment layouts.
                params.put("payType", payType);
                params.put("type", type);
                com.hh.voicechanger.utils.CommonUtils.enqueue(
                        SoundApiProvider.getApi().buyMember(com.hh.voicechanger.utils.CommonUtils.jsonBody(params)),
                        orderCallback, OrderInofBean.OrderInfoBean.class);
                break;
        }
    }

    /**
     * One check mark shows for payType 0 and the other for 1; any other value would hide both.
     */
    public final void updatePayTypeView() {
        img_wxSelect.setVisibility(payType == 0 ? View.VISIBLE : View.GONE);
        img_aliSelect.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires selectedIndex to lie within packageList. Copies the index into the adapter for
     * highlighting, then shows the package's todayPrice passed with 100d through
     * ActivityRecordUtils.divide.
     */
    public static void updateSelection(BecomeVipActivity activity) {
        activity.packageAdapter.selectedIndex = activity.selectedIndex;
        activity.packageAdapter.notifyDataSetChanged();
        // 更新底部价格
        activity.tv_sureMoney.setText(
                String.valueOf(
                        ActivityRecordUtils.divide(activity.packageList.get(activity.selectedIndex).getTodayPrice(),
                                100d)));
    }

    /**
     * Passes 4 to addOperation for the resource that opened this screen, if any, then reloads the
     * user. The screen finishes only after the reload succeeds and stays open on failure.
     */
    public final void refreshUserInfo() {
        if (resourceInfo != null)
            com.hh.voicechanger.utils.CommonUtils.addOperation(resourceInfo.getId(), 4, null);
        com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(this), new StatusCallback() {
            @Override
            public void onSuccess(Object o) {
                // Replaces the app-wide user so other screens read the reloaded data.
                MyApplication.userInfo = (UserInfo) o;
                finish();
            }

            @Override
            public void onFailure(String errCode, String errMessage, String content) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_PayResult event) {
        if (event.code == 0) {
            AppHelper.showToast(this, "支付成功！");
            refreshUserInfo();
        } else {
            AppHelper.showToast(this, "支付失败");
            awaitingPayResult = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the user when the screen comes back to the front while a payment result is
        // still awaited.
        if (awaitingPayResult) {
            refreshUserInfo();
        }
    }

}
