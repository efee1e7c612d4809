package com.hh.voicechanger.bean;

/**
 * Carries one boolean update flag, public and mutable.
 */
public class EB_UpdateUserInfo {

    public EB_UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate;
}
