package com.app.shanjiang.sortview;

/**
 * A brand of the brand wall, with the letter of its section (A–Z, or # for any other).
 */
public class SortModel {
    private String id;
    private String name;
    private String brandIcon;
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
