/*
 * Holds one bask post as the server sends it, in public fields read directly or through getters.
 * Only the like count and the praise flag can be changed through setters, so a like or unlike made
 * on the list can be written back into the row it belongs to.
 */
package com.app.shanjiang.order.model;

import java.util.List;

/**
 * One bask post: its goods, author, comment, pictures, impression tags and likes (praise 1 when
 * the user likes it).
 */
public class BaskModel {
    public String boId;
    public String goodsId;
    public String goodsName;
    public String specId;
    public String color;
    public String nick;
    public String comment;
    public String[] pics;
    public String[] thumbs;
    public List<CatTypeModel> impressList;
    public int like;
    public int praise;
    public boolean mine;

    public String getBoId() {
        return boId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String[] getPics() {
        return pics;
    }

    public String[] getThumbs() {
        return thumbs;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
