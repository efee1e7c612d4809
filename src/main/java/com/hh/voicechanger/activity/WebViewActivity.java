/*
 * Opens a WebView on one of two HTML pages in the app's assets. The page is chosen by the int
 * extra "type", which launch puts in the intent.
 */
package com.hh.voicechanger.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity;

/**
 * Shows a page shipped in assets: type 0 the user agreement, 1 the privacy policy.
 */
public class WebViewActivity extends BaseActivity {

    public static void launch(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        WebView webView = findViewById(R.id.webView);
        // A missing extra reads as 0. Any value other than 0 shows the privacy policy.
        if (getIntent().getIntExtra("type", 0) == 0) {
            showTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else {
            showTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
    }
}
