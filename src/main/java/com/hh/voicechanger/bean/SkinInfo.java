/*
 * Holds one skin entry's fields (IDs, image, audio and video URLs, author details, like flag,
 * download count) as a serializable bean that also serves as a list item. Its item type comes from
 * contentType, so a multi-type list can choose a layout for each entry. getDownCount turns the raw
 * count string into a short display label.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import com.hh.voicechanger.base.recyclerviewbase.entity.ItemEntity;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 皮肤model
 */
public class SkinInfo implements Serializable, ItemEntity {

    private String id;
    private String imgUrl;
    private int type;
    private String typeTitle;
    private String title;
    private String remark;
    private String audioUrl;
    /**
     * Raw download count as text; only getDownCount reads it, and it parses the text as an int.
     */
    private String downCount;
    private boolean isLike;
    private String ahthorAvatar;
    private String authorName;
    private String visitUrl;
    private String movUrl;
    private String smallUrl;
    /**
     * Starts at 0, so every item never given a setContentType call reports item type 0 to the
     * list.
     */
    private int contentType = 0;

    public String getAhthorAvatar() {
        return ahthorAvatar;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDownCount() {
        // An empty or null count is treated as 0; text that is not a plain int, including a number
        // beyond int range, throws NumberFormatException here.
        int downCountInt = TextUtils.isEmpty(downCount) ? 0 : Integer.parseInt(downCount);
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String result = "";
        // Below 10000 the count is shown as is, so 9999 gives "9999". From 10000 up it is divided
        // by 10000, rounded half-up to one decimal and given a w suffix, so 10000 gives "1.0w" and
        // 12345 gives "1.2w".
        if (downCountInt < 10000) {
            result = "" + downCountInt;
        } else {
            result = df.format(downCountInt * 1.0 / 10000) + "w";
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Gives the list adapter contentType, not the type field.
     */
    @Override
    public int getItemType() {
        return contentType;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAhthorAvatar(String ahthorAvatar) {
        this.ahthorAvatar = ahthorAvatar;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
