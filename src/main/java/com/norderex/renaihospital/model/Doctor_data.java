/*
 * Holds one doctor's display text as plain strings, read and written through getter and setter
 * pairs.
 */
package com.norderex.renaihospital.model;

/**
 * No constructor is declared, so a new instance starts with every field null. Each setter stores
 * its argument as given, null included. The department field is declared after its accessors,
 * which makes no difference to Java.
 */
public class Doctor_data {
    private String title;
    private String thumb;
    private String feat;
    private String content;
    private String goodat;
    private String pro_title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFeat() {
        return feat;
    }

    public void setFeat(String feat) {
        this.feat = feat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getPro_title() {
        return pro_title;
    }

    public void setPro_title(String pro_title) {
        this.pro_title = pro_title;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    private String department;
}
