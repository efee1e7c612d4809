/*
 * Shared base for screens with a custom title bar. onCreate draws behind a transparent status bar,
 * hides the action bar and sets the layout from getLayoutId. It then binds the title views and
 * clicks, calls initViews, and may show an interstitial ad. Subclasses supply a layout that must
 * contain the title bar ids, and they may override onRightAction.
 */
package com.hh.voicechanger.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdManager;

public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_titleRight)
    public TextView tv_titleRight;

    /**
     * Read only at the end of onCreate, after initViews, so a subclass must set it to false by
     * then to skip the ad.
     */
    public boolean showAd = true;

    public void showTitle(String title) {
        // Null or empty titles keep the current title text.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @OnClick(R.id.ll_titleBack)
    public void onClickBack(View v) {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    public void onClickRight(View v) {
        onRightAction();
    }

    // Subclasses override this to handle the title bar's right button
    public void onRightAction() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar){
            actionBar.hide();
        }
        // The layout must be set before binding, because binding looks up the title views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs after binding, so subclasses can already use tv_title and the other bound views
        // here.
        initViews();
        if (showAd) new AdManager(this).showInterstitial("YOUR_AD_SLOT_ID");
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
