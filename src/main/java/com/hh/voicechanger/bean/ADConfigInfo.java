/*
 * Holds one ad configuration record as plain string properties with matching getters and setters.
 * It implements Serializable so an instance can be passed or stored whole. No method converts,
 * checks or defaults any value.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class ADConfigInfo implements Serializable {

    private String id;
    //应用版本号
    private String androidVersionCode;
    //项目标识
    private String projectName;
    /**
     * The placement identifiers below are stored exactly as received; a field that was never set
     * reads back as null rather than an empty string.
     */
    private String appId;
    private String infoStreamId;
    private String screenId;
    private String insertId;
    private String encourageId;
    private String applicationId;
    /**
     * The three switch fields are strings, not booleans or ints, so callers must compare or parse
     * the text themselves; no default is applied here when a switch is absent.
     */
    private String appSwitch;
    private String bookSwitch;
    private String videoSwitch;
    /**
     * Channel is returned as raw text with no parsing, so a caller sees null when the record never
     * carried it.
     */
    private String channel;
    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    public String getEncourageId() {
        return encourageId;
    }

    public String getId() {
        return id;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public String getInsertId() {
        return insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    /**
     * Setters assign the reference directly with no trimming or validation, so empty and null
     * strings are kept as given and later returned unchanged.
     */
    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
