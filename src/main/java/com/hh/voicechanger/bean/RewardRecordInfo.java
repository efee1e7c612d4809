/*
 * One reward record whose time and money arrive as strings and are parsed on each read.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RewardRecordInfo implements Serializable {
    private String createTime;
    private String id;
    private String money;
    private String userId;

    public long getCreateTime() {
        // A missing createTime falls back to the current clock time, so the result changes between
        // calls; otherwise the text is parsed as a long, and non-numeric text throws.
        return TextUtils.isEmpty(createTime) ? System.currentTimeMillis() : Long.parseLong(createTime);
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        // Empty or null money reads as 0.0, while "1.5" reads as 1.5.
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
