/*
 * Shows the QQ group number from the QQGroupNo string resource, copies it to the clipboard when
 * tapped, and confirms with a toast.
 */
package com.hh.voicechanger.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.utils.AppHelper;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_contactNo)
    public TextView tv_contactNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initViews() {
        showTitle("联系我们");
        // The displayed text carries a prefix, so the click handler reads the resource again to
        // copy only the bare number.
        tv_contactNo.setText("QQ群：" + getResources().getString(R.string.QQGroupNo));
        tv_contactNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed; only the clip text carries the number.
                cm.setPrimaryClip(ClipData.newPlainText("Label", getResources().getString(R.string.QQGroupNo)));
                AppHelper.showToast(ContactUsActivity.this, "已将QQ群号复制到粘贴板");
            }
        });
    }
}
