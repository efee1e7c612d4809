/*
 * Carries one reward barrage entry: the payer's icon path, nickname, message, paid amount and
 * payment time, all kept as strings exactly as set, with no parsing or formatting.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class VideoRewardBarrageInfo implements Serializable {

    private String iconPath; // 图标路径
    /**
     * Free-text message of the entry; it stays null until setMessage is called.
     */
    private String message;
    private String nikeName; // 昵称
    private String payMoney; // 支付金额
    private String payTime;  // 支付时间

    public String getIconPath() {
        return iconPath;
    }

    public String getMessage() {
        return message;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
