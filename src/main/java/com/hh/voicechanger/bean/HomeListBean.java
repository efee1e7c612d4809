/*
 * Groups two lists of SkinInfo items under separate names; both are null until their setters run,
 * and each getter returns the stored list itself, so changes made through it affect this object.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeListBean implements Serializable {
    private ArrayList<SkinInfo> zmVideoList;
    private ArrayList<SkinInfo> zxVideoList;

    public ArrayList<SkinInfo> getZmVideoList() {
        return zmVideoList;
    }

    public ArrayList<SkinInfo> getZxVideoList() {
        return zxVideoList;
    }

    public void setZmVideoList(ArrayList<SkinInfo> zmVideoList) {
        this.zmVideoList = zmVideoList;
    }

    public void setZxVideoList(ArrayList<SkinInfo> zxVideoList) {
        this.zxVideoList = zxVideoList;
    }
}
