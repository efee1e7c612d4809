package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SeeVideoResult implements Serializable {

    private String money;

    /**
     * Empty money reads as 0.0. Non-numeric text throws NumberFormatException.
     */
    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
