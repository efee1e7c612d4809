/*
 * Event object carrying one flag passed to its constructor.
 */
package com.hh.voicechanger.bean;

public class EB_UpdateUserInfo {

    public EB_UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate;
}
