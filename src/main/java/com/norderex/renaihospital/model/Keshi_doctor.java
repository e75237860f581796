package com.norderex.renaihospital.model;

/**
 * Holder for one doctor of a department. Every value is a String and stays null until its setter
 * runs.
 */
public class Keshi_doctor {
    private String title;
    private String thumb;
    private String pro_title;
    private String id;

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

    public String getPro_title() {
        return pro_title;
    }

    public void setPro_title(String pro_title) {
        this.pro_title = pro_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
