/*
 * Carries one money amount as text; getMoney parses it to double, giving 0 when empty or null and
 * throwing on non-numeric text.
 */
package com.hh.voicechanger.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SeeVideoResult implements Serializable {

    private String money;

    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
