/*
 * Holds one field per column of the cart table; CbdCartDao reads and writes it. The full
 * constructor's argument order matches the column order the DAO reads from a cursor. A null id
 * means the row has not been inserted: the DAO binds no key for it and sets the id from the new
 * row id after the insert.
 */
package com.app.shanjiang.dao;

/**
 * Entity mapped to table "CBD_CART": one cart line of a user, laid out as greenDAO's generator lays
 * out an entity.
 */
public class CbdCart {

    /**
     * Boxed so it can be null before insert; it maps to the autoincrement _id column.
     */
    private Long id;
    private String userId;
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    private String color;
    private String size;
    /**
     * num, specId and isSele are primitives because their columns are NOT NULL, and a fresh entity
     * holds 0 in each.
     */
    private int num;
    private int specId;
    private int isSele;
    /**
     * Nullable text stored in the last column, index 10.
     */
    private String source;

    public CbdCart() {
    }

    public CbdCart(Long id) {
        this.id = id;
    }

    /**
     * Argument order must stay in step with CbdCartDao.readEntity, which passes the cursor columns
     * by position.
     */
    public CbdCart(Long id, String userId, String goodsId, String goodsName, String imgUrl, String color, String size, int num, int specId, int isSele, String source) {
        this.id = id;
        this.userId = userId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.imgUrl = imgUrl;
        this.color = color;
        this.size = size;
        this.num = num;
        this.specId = specId;
        this.isSele = isSele;
        this.source = source;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getIsSele() {
        return isSele;
    }

    public void setIsSele(int isSele) {
        this.isSele = isSele;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
