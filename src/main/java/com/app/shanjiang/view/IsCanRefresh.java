package com.app.shanjiang.view;

/**
 * Tells a PullToRefreshView whether a pull up may load more.
 */
public interface IsCanRefresh {
    boolean isCanRefresh();
}
