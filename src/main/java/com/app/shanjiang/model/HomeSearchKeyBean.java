package com.app.shanjiang.model;

/**
 * The reply of m=mall&a=defaultKeyword: the keyword the home search bar shows.
 */
public class HomeSearchKeyBean extends BaseBean {
    public String defaultKeyword;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }
}
