/*
 * Builds the page from MainApp's addCartList, filling it from the whole order list when it is
 * empty. It keeps that list in items, so onStart can put it back and onStop can swap in a fresh
 * one. netData sends params() (goods, coupon_code, the ticked activity ids and is_hand) to
 * getCartData. A success goes once to a pending OnUpdatedClickListener, or else rebuilds the
 * specials, wait-pay text, pay countdown, price and promotion rows. Coupon and address picks come
 * back through onActivityResult. Submitting sends the same params with remarks, invoice and
 * address_id to commitOrder, and successCreatOrder removes the ordered goods, opens the order
 * detail and posts FinishOrderRunnable.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.model.DataPromotion;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.databinding.RemarkViewBinding;
import com.app.shanjiang.goods.viewmodel.RemarkViewModel;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.AddResponce;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CartSpecilal;
import com.app.shanjiang.tool.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.CountdownTimeUpdater;
import app.callbacks.FinishOrderRunnable;
import app.callbacks.OrderCouponClickListener;
import app.callbacks.OrderCreateObserver;
import app.callbacks.OrderLoginClickListener;
import app.callbacks.OrderPromotionClickListener;
import app.callbacks.OrderTimeCallback;
import app.callbacks.OrderWaitPayClickListener;
import app.callbacks.PromotionClickListener;
import app.callbacks.PromotionSelectClickListener;
import app.callbacks.ResetClickableRunnable;

/**
 * Order confirmation (the cart page): the goods to be ordered (MainApp's addCartList, else the
 * whole cart) grouped by special, priced by the server with the promotions and coupon ticked, an
 * order note and invoice title, and the time left to pay an unpaid order; submitting creates the
 * order unpaid and goes on to paying it.
 */
public class OrderNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two request codes differ, so onActivityResult can tell the coupon page's result from the
     * address page's.
     */
    private static final int REQUEST_COUPON = 0x21;
    private static final int REQUEST_ADDRESS = 0x22;
    /** The address picked for the order; empty for the account's default one. */
    public String addressId = "";

    /** Takes the next cart reply in place of rebuilding the page. */
    public interface OnUpdatedClickListener {
        /**
         * Takes one reply in place of updateView; netData clears the listener before calling it,
         * so it applies to exactly one reply.
         */
        void execute(CartItemResponce responce);
    }

    /** Applies a reply after a promotion or coupon changed: totals and promotion rows. */
    public class ActivityUpdateListener implements OnUpdatedClickListener {
        /**
         * Leaves the specials, wait-pay text and countdown as they are, and refreshes only the
         * totals and the promotion rows.
         */
        @Override
        public void execute(CartItemResponce responce) {
            updatePrice(responce);
            updateActivityView(responce.getActivitys());
        }
    }

    /**
     * If its tag is a DataPromotion, that promotion is ticked when a coupon comes back.
     */
    public View selectBtView;
    /**
     * netData's success and error handlers both set this back to true.
     */
    public boolean canSele = true;
    /** "1" once the promotions are ticked by hand; until then the server ticks what applies. */
    public String isDiscontHand = "0";
    /**
     * Empty until a coupon is picked; sent as coupon_code with every price request and with the
     * order.
     */
    public String couponCode = "";
    /**
     * Set to true when an order is submitted.
     */
    public boolean commitIsOk;
    public Dialog progressDialog;
    /** Whether the user has unpaid orders to go to. */
    public boolean isGo;
    /**
     * One-shot: netData takes it and clears it before handling a reply, and an error clears it
     * too.
     */
    private OnUpdatedClickListener updatedListener;
    /**
     * Replaced by updateActivityView on each reply; params reads each promotion's isSele from it.
     */
    private List<DataPromotion> activitys = new ArrayList<>();
    private final RemarkViewModel remarkViewModel = new RemarkViewModel();
    /**
     * The same list object as addCartList at creation, held so onStart can restore it.
     */
    private ArrayList<OrderItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_new);
        MainApp app = MainApp.getAppInstance();
        // Falls back to the whole order list only when nothing was chosen for this order.
        if (app.addCartList.isEmpty()) {
            for (OrderItem item : app.getOrderList()) app.addCartList(item, true);
        }
        items = app.addCartList;
        RemarkViewBinding remark = DataBindingUtil.bind(findViewById(R.id.remark_layout));
        remark.setViewModel(remarkViewModel);
        TextView login = (TextView) findViewById(R.id.tv_order_login);
        login.setText(Util.getLoginStatus(this) ? "开通会员，享会员价" : "登录后享会员价");
        login.setOnClickListener(new OrderLoginClickListener(this));
        View waitPay = findViewById(R.id.tv_wait_pay);
        waitPay.setOnClickListener(new OrderWaitPayClickListener(this, waitPay));
        setOnClick(R.id.tv_create_user_order);
        View address = findViewById(R.id.tv_order_address);
        // The address choice is shown only to logged-in users; otherwise addressId stays empty.
        address.setVisibility(Util.getLoginStatus(this) ? View.VISIBLE : View.GONE);
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OrderNewActivity.this, NewUserAddrsActivity.class).putExtra("isOrder", true), REQUEST_ADDRESS);
            }
        });
        netData();
    }

    /** While the page is in front its goods are MainApp's addCartList; a page opened over it starts its own. */
    @Override
    protected void onStart() {
        // Example: opening the coupon page runs onStop, which gives addCartList a new empty list;
        // coming back runs onStart, which restores this page's goods.
        super.onStart();
        MainApp.getAppInstance().addCartList = items;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A new list is assigned rather than the old one cleared, so items keeps its contents.
        MainApp.getAppInstance().addCartList = new ArrayList<>();
    }

    public void setOnUpdatedClickListener(OnUpdatedClickListener listener) {
        updatedListener = listener;
    }

    /** The goods, coupon and promotions sent to the server. */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // goods is the string form of getAddCart.
        params.put("goods", String.valueOf(MainApp.getAppInstance().getAddCart()));
        params.put("coupon_code", couponCode);
        StringBuilder ids = new StringBuilder();
        for (DataPromotion p : activitys) {
            // Comma-joined ids of the ticked promotions only. For example, ticked "a" and "b" give
            // "a,b", and none gives "".
            if (p.isSele) ids.append(ids.length() > 0 ? "," : "").append(p.activityId);
        }
        params.put("activity_ids", ids.toString());
        params.put("is_hand", isDiscontHand);
        return params;
    }

    /** Asks the server to price the goods; the reply rebuilds the page or goes to the update listener. */
    public void netData() {
        boolean empty = MainApp.getAppInstance().getAddCart() == null;
        findViewById(R.id.tv_cart_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_create_user_order).setVisibility(empty ? View.GONE : View.VISIBLE);
        // With no goods the rows, promotions and price are cleared, and no request is sent.
        if (empty) {
            ((LinearLayout) findViewById(R.id.cart_container)).removeAllViews();
            updateActivityView(null);
            ((TextView) findViewById(R.id.tv_order_price)).setText("");
            return;
        }
        RxHttpUtils.createApi(ApiService.class).getCartData(params())
                .compose(Transformer.<CartItemResponce>switchSchedulers())
                .subscribe(new CommonObserver<CartItemResponce>(this) {
                    @Override
                    public void onSuccess(CartItemResponce responce) {
                        // Taken and cleared before the reply is handled, so a later reply rebuilds
                        // the page unless a new listener is set.
                        OnUpdatedClickListener listener = updatedListener;
                        updatedListener = null;
                        canSele = true;
                        // A failed reply only shows its message; the page keeps what it showed
                        // before.
                        if (!responce.success()) {
                            Toast.makeText(OrderNewActivity.this, responce.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (listener != null) {
                            listener.execute(responce);
                        } else {
                            updateView(responce);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        updatedListener = null;
                        canSele = true;
                        Toast.makeText(OrderNewActivity.this, getString(R.string.connect_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void updateView(CartItemResponce responce) {
        MainApp.getAppInstance().setOtherPayShareState(responce);
        LinearLayout container = (LinearLayout) findViewById(R.id.cart_container);
        container.removeAllViews();
        for (CartSpecilal special : responce.getSpecials()) {
            container.addView(new CartSpecialView(this, special));
        }
        // The wait-pay tap listener reads this flag.
        isGo = responce.waitPay > 0;
        TextView waitPay = (TextView) findViewById(R.id.tv_wait_pay);
        waitPay.setVisibility(Util.getLoginStatus(this) ? View.VISIBLE : View.GONE);
        waitPay.setText(isGo ? "你有" + responce.waitPay + "个待付款订单，去付款" : "没有待付款订单");
        TextView payTime = (TextView) findViewById(R.id.tv_order_pay_time);
        payTime.setVisibility(responce.payRemain > 0 ? View.VISIBLE : View.GONE);
        // Removes any countdown still bound to this view from mTs before starting another, so a
        // rebuilt page never has two timers writing to one view.
        MainApp.getAppInstance().mTs.removeIf(t -> t instanceof CountdownTimeUpdater && ((CountdownTimeUpdater) t).timeView == payTime);
        if (responce.payRemain > 0) {
            MainApp.getAppInstance().refreshLimitedPayTime(responce.payRemain, payTime, new OrderTimeCallback(this, payTime, waitPay));
        }
        updatePrice(responce);
        updateActivityView(responce.getActivitys());
    }

    public void updatePrice(CartItemResponce responce) {
        ((TextView) findViewById(R.id.tv_order_price)).setText("商品 ¥" + responce.goodsPrice
                + "  优惠 -¥" + responce.discountPrice + "  实付 ¥" + responce.payPrice);
    }

    /** One row a promotion: its tick (a tap on the row toggles it), name, discount and a link to its page. */
    public void updateActivityView(List<DataPromotion> list) {
        // Null becomes an empty list, so the rows are cleared and params sends "" for
        // activity_ids.
        activitys = list != null ? list : new ArrayList<DataPromotion>();
        LinearLayout container = (LinearLayout) findViewById(R.id.promotion_container);
        container.removeAllViews();
        for (DataPromotion promotion : activitys) {
            LinearLayout row = new LinearLayout(this);
            ImageView tick = new ImageView(this);
            tick.setImageResource(promotion.isSele ? R.drawable.order_ic_selected : R.drawable.order_ic_normal);
            // The tick and the whole row share one listener, so a tap on either toggles the same
            // promotion.
            OrderPromotionClickListener toggle = new OrderPromotionClickListener(this, promotion, tick);
            tick.setOnClickListener(toggle);
            row.setOnClickListener(toggle);
            row.addView(tick);
            // The promotion with id "coupon" gets a pick-coupon link in place of the details link.
            boolean coupon = "coupon".equals(promotion.activityId);
            rowText(row, promotion.name);
            // The discount text shows only while the promotion is ticked; a tap on it goes to
            // PromotionSelectClickListener.
            rowText(row, promotion.isSele ? "-¥" + promotion.discount : "").setOnClickListener(new PromotionSelectClickListener(this, promotion));
            rowText(row, coupon ? "选券" : "详情").setOnClickListener(coupon
                    ? new OrderCouponClickListener(this, promotion) : new PromotionClickListener(this, promotion));
            container.addView(row);
        }
    }

    /** The unpaid order's pay deadline has passed: it can no longer be paid. */
    public void timeEnd(TextView timeView) {
        timeView.setText("支付已超时");
    }

    private TextView rowText(LinearLayout row, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(16, 8, 16, 8);
        row.addView(view);
        return view;
    }

    /** A promotion's page; the coupon's is where one is picked. */
    public void click(DataPromotion promotion) {
        // The coupon entry opens for a result so the picked code can come back; other promotions
        // open their page with PromotionDetailActivity.start.
        if ("coupon".equals(promotion.activityId)) {
            sendCouponUrl(promotion.url);
        } else {
            PromotionDetailActivity.start(this, promotion.url, promotion.name);
        }
    }

    /** Opens the coupon page; it comes back with the picked coupon's code. */
    public void sendCouponUrl(String url) {
        Intent intent = new Intent(this, PromotionDetailActivity.class);
        // The coupon page's URL goes under this extra key.
        intent.putExtra("PromotionDetailActivity_activeUrl", url);
        startActivityForResult(intent, REQUEST_COUPON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked address id is kept for the order, and the row shows it.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            addressId = data.getStringExtra("address_id");
            ((TextView) findViewById(R.id.tv_order_address)).setText("收货地址：" + addressId);
        }
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            couponCode = data.getStringExtra("couponCode");
            // Ticks the promotion stored as the tag of the view that opened the coupon page, so
            // the new price request includes it.
            if (selectBtView != null && selectBtView.getTag() instanceof DataPromotion) {
                ((DataPromotion) selectBtView.getTag()).isSele = true;
            }
            // Marks the ticks as hand-made and sets the one-shot listener before netData, so the
            // reply only updates prices and promotions.
            isDiscontHand = "1";
            setOnUpdatedClickListener(new ActivityUpdateListener());
            netData();
        }
    }

    /** Submits the order with the note and invoice title typed. */
    @Override
    public void onClick(View v) {
        // Stops repeated taps while the order is being sent; ResetClickableRunnable is posted to
        // run 5000 ms later.
        v.setClickable(false);
        v.postDelayed(new ResetClickableRunnable(this), 5000);
        commitIsOk = true;
        progressDialog = ProgressDialog.show(this, null, "正在提交订单");
        Map<String, String> body = params();
        // A null note or invoice title is sent as "".
        String remarks = remarkViewModel.getRemarksBean().getRemarks().get();
        String invoice = remarkViewModel.getRemarksBean().getInvoicePersonal().get();
        body.put("remarks", remarks == null ? "" : remarks);
        body.put("invoice", invoice == null ? "" : invoice);
        body.put("address_id", addressId);
        RxHttpUtils.createApi(ApiService.class).commitOrder(new HashMap<String, String>(), body)
                .compose(Transformer.<AddResponce>switchSchedulers())
                .subscribe(new OrderCreateObserver(this, this, 0, 0));
    }

    /** The order is made, unpaid: its goods leave the cart and its detail opens, where it is paid. */
    public void successCreatOrder(int sourceId, int sourceType, AddResponce responce) {
        MainApp app = MainApp.getAppInstance();
        // Loops over a copy, so the loop is not disturbed if removing an item changes addCartList.
        for (OrderItem item : new ArrayList<>(app.addCartList)) app.removeOrderItem(item);
        app.clearCartList();
        Intent intent = new Intent(this, UserOrderDetailActivity.class);
        intent.putExtra("order_no", responce.orderNo);
        startActivity(intent);
        // Posted to the window's view queue, so it runs on a later pass of the main thread, after
        // the detail page has been started.
        getWindow().getDecorView().post(new FinishOrderRunnable(this));
    }
}
