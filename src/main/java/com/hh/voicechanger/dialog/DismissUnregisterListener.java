/*
 * On every dismissal of the VIP dialog, unregisters this listener object from the default
 * EventBus; the constructor argument is not stored.
 */
package com.hh.voicechanger.dialog;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * 对话框消失时，把本监听器交给事件总线处理
 *
 */
public class DismissUnregisterListener implements DialogInterface.OnDismissListener {

    public DismissUnregisterListener(VipDialog vipDialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().unregister(this);
    }
}
