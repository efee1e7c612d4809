package com.hh.voicechanger.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyResourceInfo implements Serializable {
    private ArrayList<HomeResourceInfo> homeResourceInfos;

    /**
     * Returns the stored list, not a copy, so caller changes show here. It is null until set.
     */
    public ArrayList<HomeResourceInfo> getHomeResourceInfos() {
        return homeResourceInfos;
    }

    public void setHomeResourceInfos(ArrayList<HomeResourceInfo> homeResourceInfos) {
        this.homeResourceInfos = homeResourceInfos;
    }
}
