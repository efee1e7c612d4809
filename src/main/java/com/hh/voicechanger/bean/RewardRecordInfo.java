package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RewardRecordInfo implements Serializable {
    private String createTime;
    private String id;
    private String money;
    private String userId;

    /**
     * Empty createTime reads as the current time, so repeated calls can differ. Otherwise the text
     * must parse as a long, e.g. "42" gives 42.
     */
    public long getCreateTime() {
        return TextUtils.isEmpty(createTime) ? System.currentTimeMillis() : Long.parseLong(createTime);
    }

    public String getId() {
        return id;
    }

    /**
     * Empty money reads as 0.0, e.g. "1.5" gives 1.5. Non-numeric text throws
     * NumberFormatException.
     */
    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
