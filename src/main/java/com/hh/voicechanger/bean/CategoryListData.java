/*
 * Holds one page of a paged sound list: a list of HomeResourceInfo items plus paging values kept
 * as strings, of which only the page number is converted to an int on read.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListData implements Serializable {
    private boolean isLastPage;
    private String page;
    private String pageSize;
    private ArrayList<HomeResourceInfo> soundlist;
    private String total;

    public int getPage() {
        // A null or empty page is treated as page 1; otherwise the text is parsed, so non-numeric
        // text makes this throw NumberFormatException.
        return TextUtils.isEmpty(page) ? 1 : Integer.parseInt(page);
    }

    public String getPageSize() {
        return pageSize;
    }

    public ArrayList<HomeResourceInfo> getSoundlist() {
        return soundlist;
    }

    public String getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Writes the isLastPage flag that isLastPage reads; it defaults to false.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSoundlist(ArrayList<HomeResourceInfo> soundlist) {
        this.soundlist = soundlist;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
