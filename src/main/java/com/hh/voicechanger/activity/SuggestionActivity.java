/*
 * Feedback screen. The "提交" title-bar action sends the trimmed text together with the current user
 * id as a JSON body through uploadAdvice. Empty input shows the field's hint as a toast and sends
 * nothing. Either server outcome shows the same thanks toast and closes the screen.
 */
package com.hh.voicechanger.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.ResourceListInfo;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;

import java.util.HashMap;

public class SuggestionActivity extends BaseActivity {
    @BindView(R.id.editText)
    public EditText editText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onRightAction() {
        // Trimming before the check means input that is only whitespace counts as empty, and the
        // hint's text is reused as the prompt.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            AppHelper.showToast(this, editText.getHint().toString());
        } else {
            String suggestion = editText.getText().toString().trim();
            // onSuccess and onFailure run the same toast and finish, so the screen closes whatever
            // the server returns.
            StatusCallback callback = new StatusCallback() {
                @Override
                public void onSuccess(Object resourceListInfo) {
                    AppHelper.showToast(SuggestionActivity.this,"提交成功！非常感谢您的意见反馈，我们会及时查阅改进！");
                    finish();
                }

                @Override
                public void onFailure(String errCode, String errMessage, String content) {
                    AppHelper.showToast(SuggestionActivity.this,"提交成功！非常感谢您的意见反馈，我们会及时查阅改进！");
                    finish();
                }
            };
            HashMap<String, Object> params = new HashMap<>();
            params.put("feedbackDesc", "" + suggestion);
            params.put("userId", MyApplication.getCurrentUserId());
            // The call is queued asynchronously, and its response is handled with
            // ResourceListInfo.class. The screen stays open until one of the callbacks runs.
            com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().uploadAdvice(com.hh.voicechanger.utils.CommonUtils.jsonBody(params)), callback, ResourceListInfo.class);
        }
    }

    @Override
    public void initViews() {
        showTitle("意见反馈");
        // The tested string is a non-empty literal, so the right-hand title text is always set to
        // "提交".
        if (!TextUtils.isEmpty("提交")) {
            tv_titleRight.setText("提交");
        }
    }

}
