/*
 * Bare holder with a single public identifier field and no methods.
 */
package com.hh.voicechanger.bean;

public class ExampleTestInfo {
    //案例ID
    public String id;
}
