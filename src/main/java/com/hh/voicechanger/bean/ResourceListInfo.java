package com.hh.voicechanger.bean;

import java.io.Serializable;

/**
 * Reply type of the feedback upload; the caller reads nothing from it.
 */
public class ResourceListInfo implements Serializable {
}
