package com.app.shanjiang.sortview;

/**
 * A letter of the side bar, one for each section of the list.
 */
public class SideBarEntity {
    public final String letter;

    public SideBarEntity(String letter) {
        this.letter = letter;
    }
}
