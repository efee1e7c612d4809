/*
 * Pairs a voice type's image resource ID and display name with its int type code, all public and
 * set by the constructor.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class VoiceTypeBean implements Serializable {
    public int imageResourceId;
    public String name;
    public int type;

    public VoiceTypeBean(int imageResourceId, String name, int type) {
        this.imageResourceId = imageResourceId;
        this.name = name;
        this.type = type;
    }
}
