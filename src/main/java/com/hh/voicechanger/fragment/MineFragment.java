/*
 * Shows the user's profile page and routes taps on its rows to other screens, dialogs and account
 * actions. onCreateView inflates the layout, binds views through ButterKnife and marks the
 * fragment as created. onResume and onHiddenChanged then redraw the profile from
 * MyApplication.getUserInfo() through updateUserInfo. clickView handles every bound row behind a
 * shared one-second click throttle. logout resets the API state and saved token and starts a guest
 * login, and refresh just calls logout.
 */
package com.hh.voicechanger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.activity.ContactUsActivity;
import com.hh.voicechanger.activity.LoginWxActivity;
import com.hh.voicechanger.activity.MyCollectActivity;
import com.hh.voicechanger.activity.MyProjectActivity;
import com.hh.voicechanger.activity.StudyTipActivity;
import com.hh.voicechanger.activity.SuggestionActivity;
import com.hh.voicechanger.activity.WebViewActivity;
import com.hh.voicechanger.dialog.ConfirmDialog;
import com.hh.voicechanger.dialog.SimpleDialog;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.net.SoundApi;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

public class MineFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Returned by ButterKnife.bind; onDestroy uses it to clear the bound view fields and
     * listeners.
     */
    public Unbinder unbinder;
    /**
     * Set once views are bound, so onHiddenChanged never touches view fields before onCreateView
     * has run.
     */
    public boolean created = false;

    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.tv_id)
    public TextView tv_id;
    @BindView(R.id.img_maker)
    public ImageView img_maker;

    @BindView(R.id.rl_register)
    public RelativeLayout rl_register;
    @BindView(R.id.rl_loginOut)
    public RelativeLayout rl_loginOut;
    //开通VIP
    @BindView(R.id.rl_becomeVip)
    public RelativeLayout rl_becomeVip;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout_ attributes on the XML root are not applied.
        View rootView = inflater.inflate(R.layout.fragment_mine_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        created = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("isCreate=====" + created + "hidden===========" + hidden);
        // Switching a fragment from hidden to shown does not trigger onResume, so the profile is
        // redrawn here; the created check skips calls made before the views are bound.
        if (created && !hidden) {
            updateUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserInfo();
    }


    /**
     * Time in ms of the last accepted click, shared by all rows; its initial 0 lets the first
     * click through.
     */
    public long lastClickTime = 0L;

    @OnClick({R.id.rl_service, R.id.rl_userAgreement, R.id.rl_suggestion, R.id.rl_contactUs, R.id.rl_checkVersion
            , R.id.cl_myCollect, R.id.cl_myProject, R.id.rl_head, R.id.rl_loginOut
            , R.id.rl_register, R.id.rl_becomeVip, R.id.cl_studyTip})
    public void clickView(View view) {
        // Example: an accepted click at 5000 ms sets lastClickTime. A tap at 5600 (600 < 1000) is
        // dropped without updating it, and a tap at 6100 (1100) is handled.
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        switch (view.getId()) {
            case R.id.rl_userAgreement:
                // The int picks the page: 0 for the user-agreement row, 1 for the service row
                // below.
                WebViewActivity.launch(getActivity(), 0);
                break;
            case R.id.rl_suggestion:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));
                break;
            case R.id.rl_service:
                WebViewActivity.launch(getActivity(), 1);
                break;
            case R.id.cl_myCollect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.cl_myProject:
                startActivity(new Intent(getActivity(), MyProjectActivity.class));
                break;
            case R.id.rl_checkVersion:
                // No version lookup happens; this row only shows a fixed toast.
                AppHelper.showToast(getActivity(), "当前已是最新版本！");
                break;
            case R.id.cl_studyTip:
                startActivity(new Intent(getActivity(), StudyTipActivity.class));
                break;
            case R.id.rl_contactUs:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.rl_head:
                // Only visitors are sent to login; for a signed-in user the tap does nothing.
                if (MyApplication.getUserInfo().isVisitor()) {
                    startActivity(new Intent(getActivity(), LoginWxActivity.class));
                }
                break;
            case R.id.rl_register:
                // This row asks for account deletion: the listener's onStart sends deleteMyself,
                // with a MineRefreshCallback holding this fragment as the callback.
                new SimpleDialog(getActivity(), new LoadListener() {
                    @Override
                    public void onStart() {
                        com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().deleteMyself(),
                                new MineRefreshCallback(MineFragment.this), null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
            case R.id.rl_loginOut:
                // onStart of the confirm listener runs logout; onFinish does nothing.
                new ConfirmDialog(getActivity(), new LoadListener() {
                    @Override
                    public void onStart() {
                        MineFragment.logout(MineFragment.this);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
            case R.id.rl_becomeVip:
                BecomeVipActivity.launch(getActivity(), null);
                break;

        }
    }

    public static void logout(MineFragment fragment) {
        // Both API singletons are reset and the saved token is cleared before guestLogin, so the
        // guest request is issued after the old session state is dropped.
        SoundApiProvider.instance.reset();
        SoundApi.instance.reset();
        UserPrefs.saveToken(fragment.getActivity(), null);
        com.hh.voicechanger.utils.CommonUtils.guestLogin(new LoginCallback(fragment));
    }

    /**
     * After the account is deleted its session goes as on logout: a fresh guest and profile.
     */
    public static void refresh(MineFragment fragment) {
        logout(fragment);
    }

    /**
     * 显示当前的用户信息
     */
    public final void updateUserInfo() {
        // Visitors get the placeholder branch below; other users see their stored profile.
        if (!MyApplication.getUserInfo().isVisitor()) {
            //获取头像
            if (!TextUtils.isEmpty(MyApplication.getUserInfo().getIconPath())) {
                com.hh.voicechanger.utils.CommonUtils.loadImage(getActivity(), MyApplication.getUserInfo().getIconPath(), img_head);
            }
            //获取昵称
            if (!TextUtils.isEmpty(MyApplication.getUserInfo().getNikeName())) {
                tv_nickname.setText(MyApplication.getUserInfo().getNikeName());
            }
            //获取ID
            if (!TextUtils.isEmpty(MyApplication.getUserInfo().getUuid())) {
                tv_id.setText("ID:" + MyApplication.getUserInfo().getUuid());
            }
            //是否是开通会员  1 会员
            if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                img_maker.setVisibility(View.VISIBLE);
                // memberEnd is compared in epoch ms against now plus a fixed 547002368 ms. For
                // example, with now = 0, an end of 600000000 hides the VIP row and an end of
                // 500000000 shows it.
                if (MyApplication.getUserInfo().getMemberEnd() > System.currentTimeMillis() + 547002368L) {
                    rl_becomeVip.setVisibility(View.GONE);
                } else {
                    rl_becomeVip.setVisibility(View.VISIBLE);
                }
            } else {
                // For non-members the VIP row depends only on the app config: a value of 1 hides
                // it and any other value shows it.
                rl_becomeVip.setVisibility(UserPrefs.getAppConfig(getActivity()).getValue() == 1 ? View.GONE : View.VISIBLE);
                img_maker.setVisibility(View.GONE);
            }

            // Signed-in users always get the register and logout rows, whatever their membership.
            rl_register.setVisibility(View.VISIBLE);
            rl_loginOut.setVisibility(View.VISIBLE);



        } else {
            // Visitor placeholder: default avatar and login prompt, no badge and no account rows.
            // The VIP row follows the same app-config rule as for non-members.
            img_head.setImageResource(R.drawable.default_head_icon);
            tv_nickname.setText("点击登录");
            tv_id.setText("登录领取更多奖励");
            img_maker.setVisibility(View.GONE);

            rl_register.setVisibility(View.GONE);
            rl_loginOut.setVisibility(View.GONE);
            rl_becomeVip.setVisibility(UserPrefs.getAppConfig(getActivity()).getValue() == 1 ? View.GONE : View.VISIBLE);
        }
    }
}
