package com.norderex.renaihospital.model;

/**
 * Holder for one recommended doctor on the home page. Every value is a String and stays null
 * until its setter runs.
 */
public class RecyclerView_data {
    private String thumb;
    private String name;
    private String department;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
