package com.app.shanjiang.main;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.app.shanjiang.data.DataGoods;

import app.callbacks.OrderItemSelectListener;

/**
 * The colour and size choice of one goods: a row of options each, the option's view id being its
 * index. An option whose spec has no stock with the other row's choice is tagged and takes no tap.
 * A tap is applied on otherView too, when there is one.
 */
public class OrderItemView extends LinearLayout {
    public final DataGoods goods;
    public OrderItemView otherView;
    public final OptionSelector colorClick;
    public final OptionSelector sizeClick;
    /** Runs after each choice. */
    public Runnable onChange;

    public OrderItemView(Context context, DataGoods goods, int specId) {
        super(context);
        setOrientation(VERTICAL);
        this.goods = goods;
        int spec = 0;
        while (spec < goods.specIds.length - 1 && goods.specIds[spec] != specId) spec++;
        colorClick = new OptionSelector(false, goods.colors, spec / goods.sizes.length);
        sizeClick = new OptionSelector(true, goods.sizes, spec % goods.sizes.length);
        colorClick.mark();
        sizeClick.mark();
    }

    private int specIndex() {
        return colorClick.index * goods.sizes.length + sizeClick.index;
    }

    public int getSpecId() {
        return goods.specIds[specIndex()];
    }

    public int getStock() {
        return goods.stocks[specIndex()];
    }

    /** One row of options, colours or sizes. */
    public class OptionSelector {
        public final boolean isSize;
        public final LinearLayout optionLayout;
        public int index;

        OptionSelector(boolean isSize, String[] names, int index) {
            this.isSize = isSize;
            this.index = index;
            optionLayout = new LinearLayout(getContext());
            for (int i = 0; i < names.length; i++) {
                CheckedTextView option = new CheckedTextView(getContext());
                option.setId(i);
                option.setText(names[i]);
                option.setPadding(24, 12, 24, 12);
                option.setOnClickListener(new OrderItemSelectListener(OrderItemView.this, option, this, i));
                optionLayout.addView(option);
            }
            addView(optionLayout);
        }

        /** Chooses this option view, then marks both rows again. */
        public void select(View option) {
            index = option.getId();
            colorClick.mark();
            sizeClick.mark();
            if (onChange != null) onChange.run();
        }

        void mark() {
            for (int i = 0; i < optionLayout.getChildCount(); i++) {
                CheckedTextView option = (CheckedTextView) optionLayout.getChildAt(i);
                int spec = isSize ? colorClick.index * goods.sizes.length + i : i * goods.sizes.length + sizeClick.index;
                boolean inStock = goods.stocks[spec] > 0;
                option.setTag(inStock ? null : "sold out");
                option.setEnabled(inStock);
                option.setChecked(i == index);
            }
        }
    }
}
