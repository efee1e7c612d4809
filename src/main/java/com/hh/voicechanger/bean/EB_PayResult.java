package com.hh.voicechanger.bean;

/**
 * Carries one integer pay result code, public and mutable.
 */
public class EB_PayResult {

    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
