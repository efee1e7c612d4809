/*
 * Builds and at once shows a full-width, non-cancellable wallet dialog. It reads the user's
 * current money from MyApplication to fill the total label, a formatted amount label and a
 * progress bar. The cash-out button goes to RewardClaimListener, which blocks when no claims
 * remain, and the dismiss button goes to RewardDismissListener.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.utils.ActivityRecordUtils;

/**
 * 钱包弹窗
 */
public class RewardDialog {


    public Context context;
    public Dialog dialog;
    public View view;
    public LoadListener listener;

    /**
     * Claims left today; zero or less turns a cash-out tap into a toast.
     */
    public int remaining;

    public RewardDialog(Context context, int remaining, LoadListener listener) {
        this.remaining = remaining;
        this.listener = listener;
        this.context = context;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_reward, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        TextView moneyText = view.findViewById(R.id.text_my_money);// 总金额
        TextView amountText = view.findViewById(R.id.text_can_gold);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);// 进度条

        // Concatenation shows the double as Java prints it, such as "12.5" or "0.0".
        moneyText.setText("" + MyApplication.getUserInfo().getCurrentMoney());// 显示总金额
        amountText.setText(ActivityRecordUtils.formatAmount(100, MyApplication.getUserInfo().getCurrentMoney()) + "元");
        // The doubles are compared exactly, so only a balance of exactly 0 or exactly 100 hides
        // the amount label; 99.99 keeps it visible.
        if (MyApplication.getUserInfo().getCurrentMoney() == 0 || MyApplication.getUserInfo().getCurrentMoney() == 100) {//钱包 满100元或者0元 不展示
            amountText.setVisibility(View.GONE);
        } else {
            amountText.setVisibility(View.VISIBLE);
        }


        // The balance is multiplied by 100 and truncated to int, so 0.5 gives 50 and 12.345 gives
        // 1234.
        progressBar.setProgress((int) (MyApplication.getUserInfo().getCurrentMoney() * 100));
        // 点击 [提现]
        RelativeLayout button = view.findViewById(R.id.btn_cash_out);
        button.setOnClickListener(new RewardClaimListener(this));
        View dismissButton = view.findViewById(R.id.dismiss);
        dismissButton.setOnClickListener(new RewardDismissListener(this));
        dialog.show();
        dialog.setContentView(view);
        // The back key and outside taps are ignored, so only the dialog's button handlers can
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
