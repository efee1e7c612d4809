/*
 * Describes one media item with display properties, and derives its cover address on each read.
 * Three constructors fill different subsets of fields, and the rest stay at their defaults.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {
    private String type;
    private String id;
    private String isVip;
    /**
     * Starts at 0 under every constructor, since none of them assigns it.
     */
    private int mediaType = 0;
    private String imgUrl;
    private String name;
    private String categoryName;
    //浏览量
    private int views;
    /**
     * Written by setCoverImagePath but not read by any method here.
     */
    private String coverImagePath;

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Ignores the coverImagePath field and builds the value from imgUrl plus a fixed query.
     */
    public String getCoverImagePath() {
        // Example: imgUrl "a.mp4" gives "a.mp4?x-oss-process=video/snapshot,t_1000,m_fast"; a null
        // imgUrl yields the text "null" followed by the same query, because string concatenation
        // turns null into "null".
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public MediaDetailsInfo() {
    }

    /**
     * Sets only imgUrl, which is all that getCoverImagePath reads.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves id, type and isVip null and mediaType at 0.
     */
    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }
}
