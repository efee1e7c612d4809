/*
 * Wraps one list of HomeResourceInfo items; the getter returns the stored list itself, so changes
 * made through it affect this object.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyResourceInfo implements Serializable {
    private ArrayList<HomeResourceInfo> homeResourceInfos;

    public ArrayList<HomeResourceInfo> getHomeResourceInfos() {
        return homeResourceInfos;
    }

    public void setHomeResourceInfos(ArrayList<HomeResourceInfo> homeResourceInfos) {
        this.homeResourceInfos = homeResourceInfos;
    }
}
