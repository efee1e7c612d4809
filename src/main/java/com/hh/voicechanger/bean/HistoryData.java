package com.hh.voicechanger.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps a public list of history entries, null until assigned.
 */
public class HistoryData implements Serializable {
    public ArrayList<HistoryInfo> list;

}
