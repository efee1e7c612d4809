/*
 * Declares getItemType, the int view type a multi-type entity reports.
 */
package com.hh.voicechanger.base.recyclerviewbase.entity;

public interface MultiItemEntity {
    int getItemType();
}
