/*
 * Describes one audio resource entry as plain properties. It is the element type of the sound
 * lists held by CategoryListData and MyResourceInfo.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class HomeResourceInfo implements Serializable {
    //音频链接
    private String audioUrl;
    private String audioText;
    private String audioImg;
    //音频标题
    private String title;
    private String type;
    private String id;
    /**
     * Defaults to false until setLike is called; no method here toggles it.
     */
    private boolean isLike;

    public String getAudioImg() {
        return audioImg;
    }

    public String getAudioText() {
        return audioText;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAudioImg(String audioImg) {
        this.audioImg = audioImg;
    }

    public void setAudioText(String audioText) {
        this.audioText = audioText;
    }

    /**
     * No format check is made on the link, so any string, including null, is stored.
     */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
