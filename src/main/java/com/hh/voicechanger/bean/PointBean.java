package com.hh.voicechanger.bean;

import java.io.Serializable;

/**
 * Public float pair, both starting at 0.
 */
public class PointBean implements Serializable {
    public float x;
    public float y;

}
