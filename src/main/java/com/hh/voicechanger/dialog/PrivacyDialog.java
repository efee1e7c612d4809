/*
 * Builds and shows the user-agreement and privacy-policy consent dialog from its constructor. It
 * takes title and body from the layout, substitutes the app name, appends a consent sentence, and
 * turns each 《用户协议》 and 《隐私政策》 in the body into coloured clickable links that open a web page.
 * Agree calls the callback's onStart, refuse finishes the host activity and calls onFinish; back
 * presses and outside touches cannot cancel it.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 用户协议和隐私政策
 *
 */
public class PrivacyDialog {
    public Context context;
    public View view;
    public Dialog dialog;
    public LoadListener callback;

    public LinearLayout checkboxLayout;
    public ImageView checkbox;
    public TextView refuse;
    public TextView agree;

    public PrivacyDialog(Context context, LoadListener callback) {
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_privacy, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView titleView = view.findViewById(R.id.tv_title);
        String titleText = titleView.getText().toString();
        // replaceAll takes a regex, but "app_name" holds no metacharacters, so every literal
        // occurrence in the layout text is replaced by the app's name string.
        titleView.setText(titleText.replaceAll("app_name", context.getResources().getString(R.string.app_name)));

        TextView contentView = view.findViewById(R.id.tv_content);
        String contentText = contentView.getText().toString();
        contentView.setText(contentText.replaceAll("app_name", context.getResources().getString(R.string.app_name)));

        checkboxLayout = view.findViewById(R.id.ll_checkbox);
        checkbox = view.findViewById(R.id.checkbox);

        checkboxLayout.setOnClickListener(new CheckboxToggleListener(this));

        refuse = view.findViewById(R.id.btn_cancel);
        agree = view.findViewById(R.id.btn_confirm);
        agree.setOnClickListener(new PrivacyAgreeListener(this));
        refuse.setOnClickListener(new PrivacyRefuseListener(this));
        // Content is set after show(); with cancelable off, the refuse and agree buttons are the
        // only ways to close it.
        dialog.show();
        dialog.setContentView(view);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        checkboxLayout.setVisibility(View.GONE); // 隐藏用户协议是否同意的选择
        String condition = "点击【同意】，即表示您已阅读并同意上述协议和政策。";
        // The body is re-read from the view here, so the consent sentence follows the already
        // substituted text, separated by one blank line.
        contentView.setText(contentView.getText().toString() + "\n\n" + condition);

        String text = contentView.getText().toString();
        // Match offsets found in text index straight into spannableString because both hold the
        // same characters.
        SpannableString spannableString = new SpannableString(text);

        //高亮
        Pattern patternAgreement = Pattern.compile("《用户协议》");
        Matcher matcherAgreement = patternAgreement.matcher(text);
        while (matcherAgreement.find()) {
            // Each match gets two spans over the same range, one clickable that opens the
            // agreement page and one colour; for the six-character 《用户协议》 found at index 10 the
            // range is 10 to 16. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
            // the link.
            spannableString.setSpan(new UserAgreementSpan(this), matcherAgreement.start(), matcherAgreement.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.link_text)), matcherAgreement.start(), matcherAgreement.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the
            // coloured words would not react.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        //高亮
        Pattern patternPolicy = Pattern.compile("《隐私政策》");
        Matcher matcherPolicy = patternPolicy.matcher(text);
        // Spans are added to the same SpannableString, so the agreement spans survive each re-set.
        while (matcherPolicy.find()) {
            // Same pair of spans for the policy title, this time opening the policy page; if there
            // is no match the view keeps whatever was set above.
            spannableString.setSpan(new PrivacyPolicySpan(this), matcherPolicy.start(), matcherPolicy.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.link_text)), matcherPolicy.start(), matcherPolicy.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
}
