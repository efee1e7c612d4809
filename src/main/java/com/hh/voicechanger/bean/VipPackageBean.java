/*
 * Describes one VIP membership package with its ID, description, rights text, type and prices.
 * Both prices are stored as strings. Only getTodayPrice parses its value into a double, while
 * getOriginalPrice returns the raw text.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class VipPackageBean implements Serializable {

    private String id;
    private String memDesc;
    private String memRight;
    private String originalPrice;
    private String title;
    private String todayPrice;
    private String type;

    /**
     * Leaves every field null so it can be filled through the setters.
     */
    public VipPackageBean() {

    }

    /**
     * Sets only the title and both prices, leaving the ID, description, rights and type null.
     */
    public VipPackageBean(String title, String originalPrice, String todayPrice) {
        this.title = title;
        this.originalPrice = originalPrice;
        this.todayPrice = todayPrice;
    }

    public String getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    public String getMemRight() {
        return memRight;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getTitle() {
        return title;
    }

    public double getTodayPrice() {
        // An empty or null price reads as 0.0, and "19.9" gives 19.9; non-numeric text throws
        // NumberFormatException.
        return TextUtils.isEmpty(todayPrice) ? 0 : Double.parseDouble(todayPrice);
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(String type) {
        this.type = type;
    }
}
