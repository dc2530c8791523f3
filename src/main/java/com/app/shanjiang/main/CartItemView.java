/*
 * Shows one order-confirmation line and edits it through a dialog. The constructor builds a text
 * line and an OrderItemView on the goods' spec. Taps on the view and on each colour and size
 * option go to CartItemDialogClick. The dialog holds a second OrderItemView linked to the line's
 * one through otherView, plus a quantity counter and buttons. Those buttons write the choice into
 * the shared OrderItem in MainApp, remove the line, or close; both editing and removing call
 * activity.netData.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.model.GoodsData;

import app.callbacks.CartItemDialogClick;
import app.callbacks.CartUpdateListener;
import app.callbacks.DismissDialogListener;

/**
 * One goods line of order confirmation: name, price, quantity, stock and its colour and size. A
 * tap opens the line's dialog, where the colour, size and quantity are changed or the line removed.
 */
public class CartItemView extends LinearLayout {
    public final OrderNewActivity activity;
    public final CartSpecialView specialView;
    public final OrderItem item;
    public final OrderItemView specView;
    private final TextView infoView;
    /**
     * Replaced by each updateGoodsStockNum call, so the dialog always opens on the latest goods
     * data.
     */
    private GoodsData goods;

    public CartItemView(OrderNewActivity activity, CartSpecialView specialView, GoodsData goods, OrderItem item) {
        super(activity);
        setOrientation(VERTICAL);
        this.activity = activity;
        this.specialView = specialView;
        this.item = item;
        infoView = new TextView(activity);
        addView(infoView);
        // The constructor argument is used here because the goods field is only set at the end of
        // the constructor.
        specView = new OrderItemView(activity, goods, goods.specId);
        addView(specView);
        CartItemDialogClick click = new CartItemDialogClick(this);
        setOnClickListener(click);
        // Only the options present at this point get the click listener.
        for (OrderItemView.OptionSelector row : new OrderItemView.OptionSelector[] {specView.colorClick, specView.sizeClick}) {
            for (int i = 0; i < row.optionLayout.getChildCount(); i++) row.optionLayout.getChildAt(i).setOnClickListener(click);
        }
        // This also sets the goods field, which showDialog depends on.
        updateGoodsStockNum(goods);
    }

    public void updateGoodsStockNum(GoodsData goods) {
        this.goods = goods;
        // With 3 pieces ordered and stock of 2, for example, the line ends with 库存不足.
        infoView.setText(goods.goodsName + "  ¥" + goods.price + " x " + goods.num + "  库存 " + goods.stock
                + (goods.num > goods.stock ? "  库存不足" : ""));
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(VERTICAL);
        // The dialog's selector starts from goods.specId, not from the indices stored in the item.
        final OrderItemView choice = new OrderItemView(activity, goods, goods.specId);
        choice.otherView = specView;
        // The counter is added first and the selector is then inserted at index 0, so the order is
        // selector, count, minus, plus, confirm, delete, close.
        final TextView num = text(box, String.valueOf(item.num));
        box.addView(choice, 0);
        text(box, "-").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below 1: from 1, max(1, 0) keeps it at 1.
                num.setText(String.valueOf(Math.max(1, Integer.parseInt(num.getText().toString()) - 1)));
            }
        });
        text(box, "+").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here caps the count at the stock; the line only flags it after the
                // reload.
                num.setText(String.valueOf(Integer.parseInt(num.getText().toString()) + 1));
            }
        });
        text(box, "确定").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The changes are written into the same OrderItem object that the line and
                // MainApp's lists hold.
                item.colorIndex = choice.colorClick.index;
                item.sizeIndex = choice.sizeClick.index;
                item.specId = choice.getSpecId();
                item.num = Integer.parseInt(num.getText().toString());
                MainApp.getAppInstance().updateCartGsItem(item);
                // The update listener is keyed by the special id and the goods id joined with the
                // spec id, such as "123" and 45 giving "12345". It is set before netData, so it is
                // in place for the reload.
                activity.setOnUpdatedClickListener(new CartUpdateListener(activity, specialView,
                        specialView.special.getSpecialId(), item.gsId + item.specId, CartItemView.this));
                activity.netData();
                dialog.dismiss();
            }
        });
        text(box, "删除").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is taken out of both MainApp's order list and addCartList before the
                // reload.
                MainApp.getAppInstance().removeOrderItem(item);
                MainApp.getAppInstance().addCartList.remove(item);
                activity.netData();
                dialog.dismiss();
            }
        });
        text(box, "关闭").setOnClickListener(new DismissDialogListener(activity, dialog));
        dialog.setContentView(box);
        dialog.show();
    }

    private TextView text(LinearLayout box, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(24, 12, 24, 12);
        box.addView(view);
        return view;
    }
}
