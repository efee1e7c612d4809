/*
 * Shows the VIP dialog when run; VipDialog posts it two seconds after opening the membership
 * screen.
 */
package com.hh.voicechanger.dialog;

/**
 * 延时处理任务
 *
 */
public class DelayedShowTask implements Runnable {
    public final VipDialog vipDialog;

    public DelayedShowTask(VipDialog vipDialog) {
        this.vipDialog = vipDialog;
    }

    @Override
    public void run() {
        vipDialog.dialog.show();
    }
}
