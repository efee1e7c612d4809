/*
 * Callback pair that marks when loading starts and when it finishes.
 */
package com.hh.voicechanger.interceptors;

public interface LoadListener {
    void onStart();
    void onFinish();
}
