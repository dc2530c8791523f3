/*
 * Builds one special's block: a header with the special name followed by its events' names, then
 * one CartItemView for each goods that has an entry in MainApp's addCartList. A goods matches an
 * entry when the goods ids are equal and the spec ids match. Goods with no matching entry get no
 * row.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.model.CartEventBean;
import com.app.shanjiang.model.CartSpecilal;
import com.app.shanjiang.model.GoodsData;

import java.util.List;

import app.callbacks.SpecialGoodsClick;

/**
 * One group of order confirmation: its special's header (name and promotion events; a tap opens
 * the special) and a CartItemView for each of its goods lines.
 */
public class CartSpecialView extends LinearLayout {
    public final Context ctx;
    public final CartSpecilal special;
    private final TextView header;

    public CartSpecialView(OrderNewActivity activity, CartSpecilal special) {
        super(activity);
        setOrientation(VERTICAL);
        ctx = activity;
        this.special = special;
        header = new TextView(activity);
        header.setPadding(0, 16, 0, 8);
        header.setOnClickListener(new SpecialGoodsClick(this, special));
        addView(header);
        updateSpecialName(special.getEvents());
        for (GoodsData goods : special.getGoods()) {
            // The break keeps only the first matching entry, so each goods gets at most one row.
            for (OrderItem item : MainApp.getAppInstance().addCartList) {
                if (item.gsId.equals(goods.getGoodsId()) && item.specId == goods.getSpecId()) {
                    addView(new CartItemView(activity, this, goods, item));
                    break;
                }
            }
        }
    }

    /**
     * A linear scan over the list that returns false for an empty list.
     */
    public boolean existSpecialId(String specialId, List<CartSpecilal> specials) {
        for (CartSpecilal s : specials) {
            if (specialId.equals(s.getSpecialId())) return true;
        }
        return false;
    }

    public void removeEvents() {
        // Passing null leaves the header showing only the special's name.
        updateSpecialName(null);
    }

    public void updateSpecialName(List<CartEventBean> events) {
        // Event names follow the special name, each after two spaces.
        StringBuilder name = new StringBuilder(special.specialName);
        if (events != null) {
            for (CartEventBean event : events) name.append("  ").append(event.name);
        }
        header.setText(name);
    }
}
