package com.app.shanjiang.user.model;

/**
 * Why data is loaded: the first load of a page, or a reload after something changed.
 */
public enum LoadState {
    FIRST_LOAD, REFRESH_LOAD
}
