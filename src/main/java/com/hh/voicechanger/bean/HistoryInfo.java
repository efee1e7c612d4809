/*
 * One history entry that can hold a MediaDetailsInfo, a SkinInfo and an integer resource type.
 * Nothing here ties the type value to which of the two objects is set, so callers keep them
 * consistent themselves.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class HistoryInfo implements Serializable {
    private MediaDetailsInfo mediaDetailsInfo;
    private SkinInfo skinInfo;
    /**
     * Defaults to 0 when never set.
     */
    private int resourceType;

    public MediaDetailsInfo getMediaDetailsInfo() {
        return mediaDetailsInfo;
    }

    public int getResourceType() {
        return resourceType;
    }

    public SkinInfo getSkinInfo() {
        return skinInfo;
    }

    public void setMediaDetailsInfo(MediaDetailsInfo mediaDetailsInfo) {
        this.mediaDetailsInfo = mediaDetailsInfo;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        this.skinInfo = skinInfo;
    }
}
