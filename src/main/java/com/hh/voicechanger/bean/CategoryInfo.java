/*
 * Describes one category entry for a multi-type list: getItemType derives the view type from
 * categoryType, and the four-argument constructor fills the fields used when an entry is built in
 * code.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import com.hh.voicechanger.base.recyclerviewbase.entity.MultiItemEntity;

import java.io.Serializable;

public class CategoryInfo implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    private String english;
    private String categoryType;
    /**
     * Stays 0 when the no-argument constructor is used and setResourceId is never called.
     */
    private int resourceId;

    public String getCategoryType() {
        return categoryType;
    }

    public String getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // Null or "" categoryType gives type 0, and any other text gives 1; for example, an entry
        // made with the four-argument constructor never sets categoryType, so it reports 0 until
        // setCategoryType is called.
        return TextUtils.isEmpty(categoryType) ? 0 : 1;
    }

    public String getName() {
        return name;
    }
    public int getResourceId() {
        return resourceId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }



    public CategoryInfo() {
    }

    public CategoryInfo(String id, int resourceId, String name, String english) {
        this.id = id;
        this.resourceId = resourceId;
        this.name = name;
        this.english = english;
    }


}
