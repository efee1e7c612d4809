/*
 * Serializable pair of public float coordinates, both 0 by default.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
    public float x;
    public float y;

}
