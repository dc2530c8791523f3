package com.app.shanjiang.goods.viewmodel;

/**
 * View model of the favourites screen (FavorActivity): the page kinds that screen is
 * opened with (extra "favor_type").
 */
public class FavorViewModel {

    public enum FavorTypeEnume {
        /** Liked goods. */
        FAVOR_GOODS,
        /** Followed brands. */
        FAVOR_BRAND,
        /** Browsing history. */
        LOOK_HISTORY
    }
}
