/*
 * Event object carrying one flag, set through its constructor.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {
    public EB_BackToFront(boolean isBackToFront) {
        this.isBackToFront = isBackToFront;
    }

    public boolean isBackToFront = false;
}
