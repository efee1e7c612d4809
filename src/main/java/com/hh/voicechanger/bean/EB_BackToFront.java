package com.hh.voicechanger.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {
    public EB_BackToFront(boolean isBackToFront) {
        this.isBackToFront = isBackToFront;
    }

    /**
     * The false initializer is always replaced by the constructor argument.
     */
    public boolean isBackToFront = false;
}
