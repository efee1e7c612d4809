/*
 * Holds login session data: user id, an authorization token and a phone number. Fields are public
 * and also have getters and setters, so code may read or write them either way with the same
 * effect.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String userId;   //用户id
    public String authorization;    //token
    public String phoneNum;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
