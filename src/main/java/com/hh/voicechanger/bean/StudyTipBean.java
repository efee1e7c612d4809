/*
 * Bundles a study tip's title, description, hint text and image resource ID in public fields set
 * by the constructor.
 */
package com.hh.voicechanger.bean;

public class StudyTipBean {
    public String title;        // 标题
    public String content;      // 描述
    public String tip;          // 提示
    public int imageResource;   // 图片资源ID

    public StudyTipBean(String title, String content, String tip, int imageResource) {
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.imageResource = imageResource;
    }
}
