package com.app.shanjiang.mall.model;

/**
 * A keyword: a hot word (with its tag colour) or a suggestion.
 */
public class KeywordBean {
    public String name;
    public String fontColor;

    public String getName() {
        return name;
    }

    public String getFontColor() {
        return fontColor;
    }
}
