/*
 * Screen where the user plays reward videos for money. initViews finds the views, sets the sign-in
 * grid's adapter and wires the video button, then calls reloadData. reloadData sends three
 * separate requests: reward records, user info and the sign-in list, each answered by its own
 * callback holding this activity. After a reward video succeeds, seeAdReport is sent and its
 * SeeVideoResult goes to VideoWithdrawSuccessCallback. showUserInfo reads the balance from
 * MyApplication's user info.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.adapter.SignInAdapter;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.SeeVideoResult;
import com.hh.voicechanger.bean.SignInfo;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.utils.UserPrefs;

import java.util.ArrayList;

/**
 * Watch a video for cash: the user's money, the seven sign-in days, and a button that plays a
 * reward video and, once the reward is verified, reports it for the reward.
 */
public class VideoWithdrawActivity extends BaseActivity {
    public TextView tv_money;
    public TextView tv_subDay;
    public ArrayList<SignInfo> signInfos = new ArrayList<>();
    public SignInAdapter signAdapter;
    // Rewards left today, from the reward records.
    public int remainingRewards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_withdraw;
    }

    @Override
    public void initViews() {
        showTitle("看视频领现金");
        tv_money = findViewById(R.id.tv_money);
        tv_subDay = findViewById(R.id.tv_subDay);
        signAdapter = new SignInAdapter(this);
        ((GridView) findViewById(R.id.gv_sign)).setAdapter(signAdapter);
        findViewById(R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new AdManager is made on each click. A failed video sends no report and shows
                // nothing.
                new AdManager(VideoWithdrawActivity.this).showRewardVideo(new ResponseListener() {
                    @Override
                    public void success() {
                        com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().seeAdReport(), new VideoWithdrawSuccessCallback(VideoWithdrawActivity.this), SeeVideoResult.class);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        });
        // Runs after the views are found, so the callbacks find the fields set.
        reloadData();
    }

    /**
     * Sends the three requests one after another without chaining them, and each answer goes to
     * its own callback.
     */
    public void reloadData() {
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getMakeMoneyRecord(), new VideoWithdrawInfoCallback(this));
        com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(this), new VideoWithdrawUserCallback(this));
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getSignList(), new VideoWithdrawSignListener(this));
    }

    public void showUserInfo() {
        // Adding to an empty string turns the value into text, so it is shown as text whatever its
        // numeric type.
        tv_money.setText("" + MyApplication.getUserInfo().getCurrentMoney());
    }
}
