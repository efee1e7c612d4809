/*
 * Event object carrying a single integer result code.
 */
package com.hh.voicechanger.bean;

public class EB_PayResult {

    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
