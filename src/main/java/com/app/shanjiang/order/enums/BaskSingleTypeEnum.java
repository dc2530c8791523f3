package com.app.shanjiang.order.enums;

/**
 * The bask (晒单) post lists: the posts I follow, my own posts, posts on the current goods, and
 * hot-sale posts.
 */
public enum BaskSingleTypeEnum {
    MY_FOLLOW, MY_BASK_SINGLE, CURRENT_GOODS, HOT_SALE
}
