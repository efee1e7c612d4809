/*
 * Models the signed-in user's account data as a serializable bean that keeps several numeric
 * values as strings and parses them on read. Guest status and the ad count parse to int and money
 * parses to double. Membership and visitor state are worked out from several fields together, so
 * callers should use the getters rather than reading the raw fields.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String currentMoney;
    private String guestStatus;
    private String iconPath;
    private long memberEnd;
    private long memberStart;
    private String memberStatus;
    private String nikeName;

    /**
     * Gson maps the JSON key phoNum onto this field.
     */
    @SerializedName("phoNum")
    private String phoneNum;

    private String todayCorrectAdCount;
    private String userId;
    private String uuid;
    private boolean isVisitor = false;

    public double getCurrentMoney() {
        // Empty or null money reads as 0; non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    // 1正式 0游客
    public int getGuestStatus() {
        return TextUtils.isEmpty(guestStatus) ? 0 : Integer.parseInt(guestStatus);
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    // 1是会员，0是普通用户
    public String getMemberStatus() {
        // Returns "1" only when three things hold: the account is formal (guest status 1), the
        // stored member flag is "1", and memberEnd, compared in epoch milliseconds, is still later
        // than now. An end time equal to now already counts as expired.
        if (getGuestStatus() == 1 && "1".equals(memberStatus)) {
            return memberEnd <= System.currentTimeMillis() ? "0" : "1";
        }
        return "0";
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isVisitor() {
        boolean result = false;
        // A user with neither a nickname nor a phone number counts as a visitor. So does any guest
        // status of 0, which includes an empty guestStatus string. The two checks are independent,
        // so either one alone is enough.
        if (TextUtils.isEmpty(nikeName) && TextUtils.isEmpty(phoneNum)) {
            result = true;
        }
        if (getGuestStatus() == 0) {
            result = true;
        }
        return result;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitor(boolean visitor) {
        this.isVisitor = visitor;
    }
}
