package com.hh.voicechanger.bean;

/**
 * Holds only a case id, null until assigned.
 */
public class ExampleTestInfo {
    //案例ID
    public String id;
}
