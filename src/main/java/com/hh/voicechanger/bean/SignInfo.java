/*
 * One sign-in record; unlike RewardRecordInfo, the time is kept and returned as raw text, and the
 * status and day count are plain ints that default to 0 when never set.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class SignInfo implements Serializable {
    //主键id
    private String id;
    //用户id
    private String userId;
    //签到时间
    private String signInTime;
    //签到状态
    private int signStatus;
    //签到天数
    private int signNo;

    public String getId() {
        return id;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public int getSignNo() {
        return signNo;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignNo(int signNo) {
        this.signNo = signNo;
    }

    /**
     * No range check is made, so any int is stored as the status.
     */
    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
