package com.hh.voicechanger.bean;

import java.io.Serializable;

/**
 * One theme of a category; typeId is the resourcesType of its sound list.
 */
public class CategoryThemeInfo implements Serializable {
    private String id;
    private String imgUrl;
    private String title;
    private String typeId;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }
}
