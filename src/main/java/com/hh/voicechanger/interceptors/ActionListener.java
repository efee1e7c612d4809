/*
 * Single-method callback that signals a finished action through onDone.
 */
package com.hh.voicechanger.interceptors;

public interface ActionListener {
    void onDone();
}
