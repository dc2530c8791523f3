/*
 * Shows one goods fetched from m=Goods&a=info and turns the chosen colour and size into an order
 * item. onCreate works out the goods id, wires both buttons and sends the request. The reply fills
 * the goods field, and showGoods then builds the picture buttons and an OrderItemView whose
 * onChange keeps the stock label current. onClick reads goods and specView, so both buttons do
 * nothing until a reply has been parsed. After that it adds the item to MainApp's order list and,
 * for buy now, to the cart list before opening order confirmation.
 */
package com.app.shanjiang.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.main.ImagesActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderItemView;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.loopj.android.http.tools.RequestManager;

import org.json.JSONObject;

/**
 * A goods' detail (extra GoodsDetailActivity_gsId, else the goods MainApp hands over; fromPage
 * names where it was opened): pictures, prices, colours and sizes with the stock of the chosen
 * one; it goes into the cart, or is bought at once on order confirmation.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    public DataGoods goods;
    private OrderItemView specView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // The extra wins, and the goods MainApp hands over is used only when the extra is missing
        // or empty; with neither, the id joined into the URL is empty or the text null.
        String gsId = getIntent().getStringExtra("GoodsDetailActivity_gsId");
        DataGoods handed = MainApp.getAppInstance().getTmpDataGoods();
        if (TextUtils.isEmpty(gsId) && handed != null) gsId = handed.goodsId;
        // The buttons are wired before the reply arrives, which is why onClick returns at once
        // while goods is still null.
        setOnClick(R.id.tv_add_cart, R.id.tv_buy_now);
        RequestManager.getInstance(this).get(JsonRequest.HOST + "m=Goods&a=info&gs_id=" + gsId, new com.loopj.android.http.tools.RequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress, int total, int id) {
            }

            @Override
            public void onCompleted(int status, JSONObject json, String content, int id) {
                // A null JSON body or a failed parse leaves goods null, so the buttons stay inert
                // and only a message is shown.
                goods = json == null ? null : ParseJsonData.parseDataImages(json);
                if (goods == null) {
                    ((TextView) findViewById(R.id.tv_goods_name)).setText(json != null ? json.optString("message") : getString(R.string.connect_error));
                } else {
                    showGoods();
                }
            }
        }, 0);
    }

    private void showGoods() {
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goods.goodsName);
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥" + goods.price + "  原价 ¥" + goods.marketPrice);
        LinearLayout imgs = (LinearLayout) findViewById(R.id.goods_imgs);
        // One numbered grey button is made per picture URL, so an empty imgUrl array gives no
        // buttons at all.
        for (int i = 0; i < goods.imgUrl.length; i++) {
            TextView img = new TextView(this);
            img.setText("图" + (i + 1));
            img.setBackgroundResource(R.drawable.shape_gray_btn);
            img.setPadding(40, 40, 40, 40);
            // A final copy of this loop's index is kept so that each anonymous listener opens the
            // picture it was made for.
            final int index = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GoodsDetailActivity.this, ImagesActivity.class);
                    intent.putExtra("ImagesActivity_index", index);
                    intent.putExtra("ImagesActivity_imgs", goods.imgUrl);
                    intent.putExtra("ImagesActivity_gsId", goods.goodsId);
                    startActivity(intent);
                }
            });
            imgs.addView(img);
        }
        // The selection starts on the first spec id, so specIds must hold at least one entry or
        // this line throws.
        specView = new OrderItemView(this, goods, goods.specIds[0]);
        specView.onChange = new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.tv_goods_stock)).setText("库存 " + specView.getStock());
            }
        };
        // Run once here so the label shows the first spec's stock before the user picks anything.
        specView.onChange.run();
        ((LinearLayout) findViewById(R.id.goods_detail_layout)).addView(specView, 4);
    }

    /** Into the cart, or bought at once; a signed-out user logs in first. */
    @Override
    public void onClick(View v) {
        MainApp app = MainApp.getAppInstance();
        // The checks run in this order, so a signed-out user is sent to LoginActivity even for a
        // sold-out spec, and the cart limit is checked last.
        if (goods == null) {
            return;
        } else if (!Util.getLoginStatus(this)) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("type", 1));
            return;
        } else if (specView.getStock() <= 0) {
            Toast.makeText(this, "该款已售罄", Toast.LENGTH_SHORT).show();
            return;
        } else if (app.isCartGoodsNumberUpperLimit()) {
            Toast.makeText(this, "购物袋已满", Toast.LENGTH_SHORT).show();
            return;
        }
        OrderItem item = new OrderItem();
        item.gsId = goods.goodsId;
        item.gsDesc = goods.goodsName;
        // The first picture becomes the item's thumbnail, or an empty string when there are no
        // pictures.
        item.gsImgSmallUrl = goods.imgUrl.length > 0 ? goods.imgUrl[0] : "";
        item.colorIndex = specView.colorClick.index;
        item.sizeIndex = specView.sizeClick.index;
        item.specId = specView.getSpecId();
        item.num = 1;
        item.isSele = true;
        // The source is null when the opener set no fromPage extra.
        item.source = getIntent().getStringExtra("fromPage");
        // Both buttons add the item to the order list; buy now goes on from there.
        app.addOrderList(item, true);
        if (v.getId() == R.id.tv_buy_now) {
            // The cart gets whatever entry MainApp returns for this goods and spec id, not
            // necessarily the local item object.
            app.addCartList(app.getOrderItemByIdAndSpId(item.gsId, item.specId), true);
            startActivity(new Intent(this, OrderNewActivity.class));
        } else {
            Toast.makeText(this, "已加入购物袋", Toast.LENGTH_SHORT).show();
        }
    }
}
