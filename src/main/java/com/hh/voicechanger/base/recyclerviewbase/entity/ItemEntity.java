/*
 * Declares getItemType, the int type an item reports about itself.
 */
package com.hh.voicechanger.base.recyclerviewbase.entity;

public interface ItemEntity {
    int getItemType();
}
