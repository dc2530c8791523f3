package com.app.shanjiang.data;

/**
 * A bask post on the liked-posts page: its id, the comment, its goods and their stock state.
 */
public class DataShowOrderItem {
    public String shId;
    public String comment;
    public String status_text;
    public DataGoods gs;
}
