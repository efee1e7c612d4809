/*
 * Holds a server configuration record whose values arrive as strings and are read through typed
 * getters that parse them. An empty or null string maps to a default: 0 for most values, but 1, 4
 * and 2 for showGame, forceAdICount and slidAdCount. The four canShow methods combine the shared
 * value with one per-ad-kind flag, and an ad kind counts as allowed only when both read as 0. Any
 * non-empty text that is not a number makes the related getter throw NumberFormatException.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {
    private String id;
    private String type;

    /**
     * Shared gate for every canShow method: any value other than 0 here blocks all four ad kinds
     * at once.
     */
    private String value;
    private String sendCoupon;
    //省份开关
    private String provinceStatus;
    //运营商开关
    private String ispStatus;
    private String splashStatus;
    //插屏
    private String insertScreenAd;
    //开屏
    private String openScreenAd;
    //信息流
    private String infoStreamAd;
    //视频广告
    private String videoAd;
    private String clickFunctionJump;
    private String clickNoFunctionAd;
    private String delayTime;
    private String showSign;
    private String showBounced;
    private String showGame;
    private String codeVersion;
    private String goPay;
    private String forceAdICount;
    private String slidAdCount;

    /**
     * 开屏广告展示
     */
    public boolean canShowScreenAD() {
        // Example: value "0" and openScreenAd null both read as 0, so this returns true;
        // openScreenAd "1" makes it false.
        return getValue() == 0 && getOpenScreenAd() == 0;
    }


    /**
     * 插屏广告展示
     */
    public boolean canShowInnerAD() {
        // Same rule as canShowScreenAD, with insertScreenAd as the second flag.
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    /**
     * 信息流广告展示
     */
    public boolean canShowFeedAd() {
        // Both value and infoStreamAd must parse to 0, with empty counting as 0.
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    /**
     * 视频广告展示
     */
    public boolean canShowVideoAD() {
        // Both value and videoAd must parse to 0, with empty counting as 0.
        return getValue() == 0 && getVideoAd() == 0;
    }

    public String getId() {
        return id;
    }

    public int getValue() {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public int getProvinceStatus() {
        return TextUtils.isEmpty(provinceStatus) ? 0 : Integer.parseInt(provinceStatus);
    }

    /**
     * Unlike the neighbouring status fields, ispStatus is returned as raw text with no parsing or
     * default.
     */
    public String getIspStatus() {
        return ispStatus;
    }

    public int getSplashStatus() {
        return TextUtils.isEmpty(splashStatus) ? 0 : Integer.parseInt(splashStatus);
    }

    public int getInfoStreamAd() {
        return TextUtils.isEmpty(infoStreamAd) ? 0 : Integer.parseInt(infoStreamAd);
    }


    public int getInsertScreenAd() {
        return TextUtils.isEmpty(insertScreenAd) ? 0 : Integer.parseInt(insertScreenAd);
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(openScreenAd) ? 0 : Integer.parseInt(openScreenAd);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(videoAd) ? 0 : Integer.parseInt(videoAd);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(sendCoupon) ? 0 : Integer.parseInt(sendCoupon);
    }

    public String getType() {
        return type;
    }

    public int getClickFunctionJump() {
        return TextUtils.isEmpty(clickFunctionJump) ? 0 : Integer.parseInt(clickFunctionJump);
    }

    public int getClickNoFunctionAd() {
        return TextUtils.isEmpty(clickNoFunctionAd) ? 0 : Integer.parseInt(clickNoFunctionAd);
    }

    public long getDelayTime() {
        // Parsed as long rather than int, so values above Integer.MAX_VALUE still parse; empty
        // gives 0.
        return TextUtils.isEmpty(delayTime) ? 0 : Long.parseLong(delayTime);
    }

    public int getShowBounced() {
        return TextUtils.isEmpty(showBounced) ? 0 : Integer.parseInt(showBounced);
    }

    public int getShowGame() {
        // Empty or null gives 1 here, not 0, so an absent showGame reads as switched on.
        return TextUtils.isEmpty(showGame) ? 1 : Integer.parseInt(showGame);
    }

    public int getShowSign() {
        return TextUtils.isEmpty(showSign) ? 0 : Integer.parseInt(showSign);
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    public int getGoPay() {
        return TextUtils.isEmpty(goPay) ? 0 : Integer.parseInt(goPay);
    }

    public int getForceAdICount() {
        // An absent value gives 4.
        return TextUtils.isEmpty(forceAdICount) ? 4 : Integer.parseInt(forceAdICount);
    }

    public int getSlidAdCount() {
        // An absent value gives 2.
        return TextUtils.isEmpty(slidAdCount) ? 2 : Integer.parseInt(slidAdCount);
    }

    /**
     * Setters store the raw text; parsing happens only when a getter runs, so a bad value fails on
     * read, not on write.
     */
    public void setClickFunctionJump(String clickFunctionJump) {
        this.clickFunctionJump = clickFunctionJump;
    }

    public void setClickNoFunctionAd(String clickNoFunctionAd) {
        this.clickNoFunctionAd = clickNoFunctionAd;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setSlidAdCount(String slidAdCount) {
        this.slidAdCount = slidAdCount;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }
}
