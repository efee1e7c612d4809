/*
 * Serializable wrapper around one public list of HistoryInfo entries.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryData implements Serializable {
    public ArrayList<HistoryInfo> list;

}
