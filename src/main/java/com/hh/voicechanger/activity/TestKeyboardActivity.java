package com.hh.voicechanger.activity;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity;

/**
 * A text field to type in, where the applied keyboard skin is tried.
 */
public class TestKeyboardActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_keyboard;
    }

    @Override
    public void initViews() {
        showTitle("试一试");
    }
}
