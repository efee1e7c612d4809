/*
 * Shows a become-a-member prompt unless the user is already a member or the app config value is 1,
 * in which case it reports onCancel straight away. Otherwise it builds a full-width dialog whose
 * pay option reports onConfirm, cancel option onCancel and close icon nothing, and every dismissal
 * goes through DismissUnregisterListener. Depending on config it shows the dialog at once, or
 * opens the membership screen first and shows it two seconds later.
 */
package com.hh.voicechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.hh.voicechanger.R;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.utils.UserPrefs;

/**
 * 
 * 成为会员指引
 *
 */
public class VipDialog {
    public View view;
    public Dialog dialog;
    public Context context;
    public DialogCallback callback;

    // 用于保存资源信息
    public HomeResourceInfo resourceInfo;

    public LinearLayout payOption;
    public LinearLayout cancelOption;
    public VipDialog(Context context, HomeResourceInfo resourceInfo, DialogCallback callback) {
        this.context = context;
        this.callback = callback;
        this.resourceInfo = resourceInfo;

        // 检查用户是否为会员，如果是，不需要显示对话框
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) || UserPrefs.getAppConfig(context).getValue() == 1) {
            // 是VIP或配置值为1时，不显示对话框，直接回调
            callback.onCancel();
            // On this path dialog, view and both options stay null, and onCancel has already run
            // before the constructor returns.
            return;
        }

        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_vip, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        payOption = view.findViewById(R.id.ll_pay);
        cancelOption = view.findViewById(R.id.ll_cancel);
        view.findViewById(R.id.close).setOnClickListener(new VipDialogDismissListener(this));

        payOption.setOnClickListener(new VipPayListener(this));
        cancelOption.setOnClickListener(new VipCloseListener(this));

        dialog.setOnDismissListener(new DismissUnregisterListener(this)); // 添加对话框消失监听器

        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Outside touches dismiss the dialog without calling either callback method, so the caller
        // hears nothing on that path, as with the close icon.
        dialog.setCanceledOnTouchOutside(true);


       // 根据应用配置决定是否启动新的Activity或显示对话框
        if (UserPrefs.getAppConfig(context).getClickFunctionJump() == 1) {  // 单击功能跳转到会员界面
            // Opens the membership screen first; the no-argument Handler below posts to the
            // constructing thread's looper, and the dialog appears 2000 ms later.
            BecomeVipActivity.launch(context, this.resourceInfo);

            // 延时处理任务
            new Handler().postDelayed(new DelayedShowTask(this), 2000);

        } else {
            dialog.show();
        }

    }

    public void dismissDialog() {
        // The null check covers the early-return case, where no dialog was ever built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // 定义一个接口，用于回调操作结果
    public interface DialogCallback {
        void onConfirm(); // 当用户选择确认时调用
        void onCancel();  // 当用户选择取消选项，或无需显示对话框时调用
    }
}
