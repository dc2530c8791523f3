package com.app.shanjiang.data;

import com.app.shanjiang.dao.CbdCart;
import com.app.shanjiang.main.MainApp;

import java.io.Serializable;

/**
 * A goods line of the cart or an order: goods, chosen colour and size, spec and quantity. Cart
 * lines are kept in the database as CbdCart rows of the logged-in user.
 */
public class OrderItem implements Serializable {
    /** Row id of the stored cart line, null until it is stored. */
    public Long keyId;
    public String gsDesc;
    public String gsId;
    public String gsImgSmallUrl;
    public int colorIndex;
    public int sizeIndex;
    public int num;
    public int specId;
    public boolean isSele;
    public String source;

    /** The row last built for insertion; greenDAO sets its id when it is inserted. */
    private transient CbdCart cabCart;

    public OrderItem() {
    }

    /** A new cart row for this line (no id yet), to be inserted. */
    public CbdCart createCabCart() {
        cabCart = toCabCart(null);
        return cabCart;
    }

    /** The cart row of this line with its current values, to be updated. */
    public CbdCart updateCabCart() {
        if (keyId == null && cabCart != null) {
            keyId = cabCart.getId();
        }
        return toCabCart(keyId);
    }

    private CbdCart toCabCart(Long id) {
        return new CbdCart(id, MainApp.getAppInstance().getUser_id(), gsId, gsDesc, gsImgSmallUrl,
                String.valueOf(colorIndex), String.valueOf(sizeIndex), num, specId, isSele ? 1 : 0, source);
    }
}
