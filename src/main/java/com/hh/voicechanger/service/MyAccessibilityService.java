package com.hh.voicechanger.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service; once the system connects it, and each time a window comes up,
 * the open screens learn it is on.
 */
public class MyAccessibilityService extends AccessibilityService {

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        sendBroadcast(new Intent("BROADCAST_OF_ACCESSIBILITY"));
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        sendBroadcast(new Intent("BROADCAST_OF_ACCESSIBILITY"));
    }

    @Override
    public void onInterrupt() {

    }
}
