package com.app.shanjiang.model;

/**
 * The cart reply (m=Cart&a=cartItem); shareData lists the share channels offered for paying by a
 * friend, as numbers in string form.
 */
public class CartItemResponce extends BaseBean {
    public String[] shareData;

    public String[] getShareData() {
        return shareData;
    }
}
