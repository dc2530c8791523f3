/*
 * Robolectric tests of goods detail, the MainApp cart and its database rows, the confirmation page
 * OrderNewActivity, and order submission, all against the backend store started once for the
 * class. Before each test the static DAO master and session are cleared, and user 1002 is signed
 * in through both shared preferences and app.user_id. After each test, user 1002's orders are
 * emptied. The await helper idles the main looper until the backend's replies have produced the
 * expected state, and tapText clicks views by their text.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.dao.CbdCart;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.user.activity.MemberCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.callbacks.CountdownTimeUpdater;
import backend.BackendServer;
import backend.Store;

/** Goods detail, the local cart, order confirmation and submitting an order, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartAndOrderTest {
    private static Store store;
    private MainApp app;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void openDatabase() {
        // Static fields outlive each test's application, so they are cleared for getDaoSession to
        // build the database again.
        MainApp.daoMaster = null;
        MainApp.daoSession = null;
        app = MainApp.getAppInstance();
        signIn("1002");
    }

    @After
    public void dropOrders() {
        // Orders made by the submit tests are removed so later tests start with none.
        store.user("1002").getJSONArray("orders").clear();
    }

    @Test
    public void goodsDetailShowsStockPerSpecAndFillsTheUsersCart() throws Exception {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "GoodsDetailActivity_gsId", "101");
        await(() -> detail.goods != null);
        assertEquals("羊毛大衣", text(detail, R.id.tv_goods_name));
        assertEquals("库存 5", text(detail, R.id.tv_goods_stock));
        OrderItemView spec = (OrderItemView) ((ViewGroup) detail.findViewById(R.id.goods_detail_layout)).getChildAt(4);
        spec.sizeClick.optionLayout.getChildAt(1).performClick(); // black L has no stock: not taken
        assertEquals("库存 5", text(detail, R.id.tv_goods_stock));
        // Choosing colour 1 first makes size 1 available, and that spec has 7 in stock.
        spec.colorClick.optionLayout.getChildAt(1).performClick();
        spec.sizeClick.optionLayout.getChildAt(1).performClick();
        assertEquals("库存 7", text(detail, R.id.tv_goods_stock));

        detail.findViewById(R.id.tv_add_cart).performClick();
        assertEquals("已加入购物袋", ShadowToast.getTextOfLatestToast());
        app.orderGsList.clear(); // as at a new start: read back from the database, for this user only
        // The chosen colour 1 and size 1 map to spec id 4, which is read back from the database
        // after the in-memory list is cleared.
        assertEquals(4, app.getOrderList().get(0).specId);
        // Loading user 1001's cart finds none of 1002's rows.
        app.resetOrderList("1001");
        assertTrue(app.orderGsList.isEmpty());

        ((ViewGroup) detail.findViewById(R.id.goods_imgs)).getChildAt(2).performClick();
        // Images passed from the detail page open at the tapped one, the third of three.
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("3/3", text(images, R.id.tv_images_index));
        Intent byId = new Intent().putExtra("ImagesActivity_gsId", "101");
        // Given only a goods id, the page loads its images itself, starts at the first, and the
        // paths are file URIs to local copies.
        ImagesActivity loaded = Robolectric.buildActivity(ImagesActivity.class, byId).setup().get();
        await(() -> loaded.imgs != null);
        assertEquals("1/3", text(loaded, R.id.tv_images_index));
        assertTrue(new java.io.File(java.net.URI.create(loaded.imgs[2])).exists());

        // An unknown goods id shows the not-found text in the name field.
        GoodsDetailActivity missing = open(GoodsDetailActivity.class, "GoodsDetailActivity_gsId", "999");
        await(() -> "商品不存在".equals(text(missing, R.id.tv_goods_name)));
        signIn("");
        // Signed out, buy now leads to LoginActivity instead of an order.
        detail.findViewById(R.id.tv_buy_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingNowOverTheOpenCartConfirmsThatGoodsAloneAndTheCartKeepsItsOwn() throws Exception {
        app.addOrderList(item("102", 2, 1), true);
        // The cart page is built and sent to the background before buy-now opens a second
        // confirmation page.
        org.robolectric.android.controller.ActivityController<OrderNewActivity> cart = Robolectric.buildActivity(OrderNewActivity.class).setup();
        cart.pause().stop();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "GoodsDetailActivity_gsId", "103");
        await(() -> detail.goods != null);
        detail.findViewById(R.id.tv_buy_now).performClick();
        org.robolectric.android.controller.ActivityController<OrderNewActivity> buy = Robolectric.buildActivity(OrderNewActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        // The format is goods id|count|spec id. The cart row 102 with spec 2 and count 1 gives
        // "102|1|2", and buy-now of 103 gives "103|1|1".
        assertEquals("103|1|1", app.getAddCart());
        buy.pause().stop();
        // Once the cart page resumes and the buy page is destroyed, the value goes back to the
        // cart's own row.
        cart.restart().resume();
        buy.destroy();
        assertEquals("102|1|2", app.getAddCart());
    }

    @Test
    public void cartKeepsTwentyRowsAndItsChangesInTheDatabaseAndOnePurchaseApart() {
        // Twenty distinct goods at two each hit the twenty-row limit. The total 20 × 2 = 40 shows
        // the repeated g0 row was not counted.
        for (int i = 0; i < 20; i++) app.addOrderList(item("g" + i, 1, 2), true);
        app.addOrderList(item("g0", 1, 5), true); // the same goods and spec: neither added nor counted
        assertTrue(app.isCartGoodsNumberUpperLimit());
        assertEquals(40, app.getShopCarGoodsTotalCount());
        OrderItem first = app.getOrderList().get(0);
        first.num = 7;
        // The edited count of 7 is written to the database; removing row 1 leaves 19 rows there
        // for user 1002.
        app.updateCartGsItem(first);
        app.removeOrderItem(app.getOrderList().get(1));
        List<CbdCart> rows = MainApp.getDaoSession(app).getCbdCartDao().findByCarts("1002");
        assertEquals(19, rows.size());
        assertEquals(7, rows.get(0).getNum());
        // Passing true also empties the database rows.
        app.clearOrderList(true);
        assertTrue(MainApp.getDaoSession(app).getCbdCartDao().findByCarts("1002").isEmpty());

        // The bargain / collocation list holds one purchase: the same goods and spec adds up, another replaces it.
        app.addBargainGoodsCartList(item("101", 1, 1));
        // The same goods and spec add up: 1 + 2 = 3.
        app.addBargainGoodsCartList(item("101", 1, 2));
        assertEquals(3, MainApp.getDbCartGoodsBean("101", "1", true).num);
        // A different goods replaces the single held purchase.
        app.addBargainGoodsCartList(item("102", 2, 1));
        assertEquals("102", app.getOrderGoodsList(true).get(0).gsId);
        // A collocation adds its whole list, so two goods are held afterwards.
        app.addCollocationGoodsCartList(java.util.Arrays.asList(item("103", 1, 1), item("104", 1, 1)));
        assertEquals(2, app.getBargainGoodsList().size());
    }

    @Test
    public void bagTabCountsTheCartWhenSignedIn() throws Exception {
        app.addOrderList(item("101", 1, 2), true);
        MainActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The badge shows the summed count of the one row, which has two items.
        assertEquals("2", text(home, R.id.order_num));
        assertTrue(home.findViewById(R.id.order_num).isShown());
        home.findViewById(R.id.layout_bag).performClick();
        assertEquals(OrderNewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmationShowsTheCartAndRepricesAfterChanges() throws Exception {
        app.addOrderList(item("101", 1, 1), true);
        app.addOrderList(item("102", 2, 1), true);
        OrderNewActivity order = open(OrderNewActivity.class, null, null);
        // The goods total is 528. It passes the 300 threshold, so 30 comes off: 528 − 30 = 498.
        await(() -> text(order, R.id.tv_order_price).equals("商品 ¥528.00  优惠 -¥30.00  实付 ¥498.00"));
        // Child 0 of the special group is its title; child 1 is the line.
        CartSpecialView special = (CartSpecialView) ((ViewGroup) order.findViewById(R.id.cart_container)).getChildAt(0);
        assertEquals("冬季特卖  满300减30", ((TextView) special.getChildAt(0)).getText().toString());

        // The line's dialog: another colour (mirrored on the line) and one more.
        CartItemView line = (CartItemView) special.getChildAt(1);
        line.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The dialog's option view sits as the first child of the content's first child.
        OrderItemView choice = (OrderItemView) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
        choice.colorClick.optionLayout.getChildAt(1).performClick();
        assertEquals(1, line.specView.colorClick.index);
        tapText(dialog.getWindow().getDecorView(), "+");
        // Confirming reprices the cart and closes the dialog, and the changed colour is saved as
        // spec 3 in the database.
        tapText(dialog.getWindow().getDecorView(), "确定");
        await(() -> text(order, R.id.tv_order_price).startsWith("商品 ¥927.00"));
        assertFalse(dialog.isShowing());
        assertEquals(3, MainApp.getDaoSession(app).getCbdCartDao().findByCarts("1002").get(0).getSpecId());

        // Dropping the promotion by hand; then a coupon picked on its page.
        ViewGroup promotions = (ViewGroup) order.findViewById(R.id.promotion_container);
        promotions.getChildAt(0).performClick();
        // With the promotion dropped, nothing is taken off, so the payment equals the goods total
        // of 927.
        await(() -> text(order, R.id.tv_order_price).endsWith("优惠 -¥0.00  实付 ¥927.00"));
        tapText(promotions, "选券");
        Intent coupon = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(PromotionDetailActivity.class.getName(), coupon.getComponent().getClassName());
        shadowOf(order).receiveResult(coupon, Activity.RESULT_OK, new Intent().putExtra("couponCode", "SAVE20"));
        // The returned code takes 20 off: 927 − 20 = 907.
        await(() -> text(order, R.id.tv_order_price).endsWith("优惠 -¥20.00  实付 ¥907.00"));

        // Removing every line empties the page.
        for (String left : new String[] {"商品 ¥129.00", ""}) {
            ((ViewGroup) ((ViewGroup) order.findViewById(R.id.cart_container)).getChildAt(0)).getChildAt(1).performClick();
            // Each pass opens the first remaining line's dialog and deletes it.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
            // In the second pass the prefix is empty, which every text starts with, so that wait
            // returns at once and the asserts below check the empty state.
            await(() -> text(order, R.id.tv_order_price).startsWith(left));
        }
        assertTrue(order.findViewById(R.id.tv_cart_empty).isShown());
        // With no lines left, the empty label shows and the submit button does not.
        assertFalse(order.findViewById(R.id.tv_create_user_order).isShown());
    }

    @Test
    public void submittingCreatesTheUnpaidOrderWithTheNoteOrShowsWhyNot() throws Exception {
        app.addOrderList(item("102", 1, 2), true);
        OrderNewActivity order = open(OrderNewActivity.class, null, null);
        // Two items of 102 at spec 1 come to 258.
        await(() -> text(order, R.id.tv_order_price).endsWith("实付 ¥258.00"));
        ((EditText) order.findViewById(R.id.note_edit_text)).setText("请尽快发货");
        ((EditText) order.findViewById(R.id.personal_invoice_edit)).setText("张三");
        View submit = order.findViewById(R.id.tv_create_user_order);

        signIn("");
        submit.performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit leaves the button clickable so it can be tried again.
        assertTrue(submit.isClickable());

        signIn("1002");
        // The address picked on the address page is sent with the order.
        order.findViewById(R.id.tv_order_address).performClick();
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // The address page is opened in order mode, and the id it returns goes out with the order.
        assertTrue(pick.getBooleanExtra("isOrder", false));
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address_id", "2101"));
        submit.performClick();
        // The page finishes only after the backend has created the order.
        await(order::isFinishing);
        assertEquals("2101", store.user("1002").getJSONArray("orders").getJSONObject(0).getString("addressId"));
        JSONObject made = store.user("1002").getJSONArray("orders").getJSONObject(0);
        // The new order is state 0, unpaid, and keeps the note and invoice name.
        assertEquals(0, made.getIntValue("state"));
        assertEquals("请尽快发货", made.getString("remarks"));
        assertEquals("张三", made.getString("invoice"));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(UserOrderDetailActivity.class.getName(), pay.getComponent().getClassName());
        // The detail page is opened for the new order's number, and the cart is emptied.
        assertEquals(made.getString("orderNo"), pay.getStringExtra("order_no"));
        assertTrue(app.getOrderList().isEmpty());
    }

    @Test
    public void goods105IsBoughtAndItsOrderDetailShowsTheDiscount() throws Exception {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "GoodsDetailActivity_gsId", "105");
        await(() -> detail.goods != null);
        // Goods 105 has 3 in stock and is bought straight away; the order detail later shows a
        // discount of 30.00.
        assertEquals("库存 3", text(detail, R.id.tv_goods_stock));
        detail.findViewById(R.id.tv_buy_now).performClick();
        OrderNewActivity order = Robolectric.buildActivity(OrderNewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        await(() -> text(order, R.id.tv_order_price).endsWith("实付 ¥569.00"));
        order.findViewById(R.id.tv_create_user_order).performClick();
        await(order::isFinishing);
        UserOrderDetailActivity made = Robolectric.buildActivity(UserOrderDetailActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        await(() -> text(made, R.id.tv_discount).equals("30.00"));
    }

    @Test
    public void confirmationLeadsToLoginMembersUnpaidOrdersWithTheirDeadlineAndTheSpecial() throws Exception {
        signIn("");
        OrderNewActivity out = open(OrderNewActivity.class, null, null);
        out.findViewById(R.id.tv_order_login).performClick();
        Intent login = shadowOf(out).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signed out, the login link opens LoginActivity with type 1.
        assertEquals(1, login.getIntExtra("type", 0));

        signIn("1001");
        app.addOrderList(item("103", 1, 1), true);
        OrderNewActivity order = open(OrderNewActivity.class, null, null);
        // The banner counts user 1001's unpaid orders.
        await(() -> text(order, R.id.tv_wait_pay).equals("你有1个待付款订单，去付款"));
        CountdownTimeUpdater deadline = null;
        // The deadline updater is the one in app.mTs bound to the pay-time view.
        for (MainApp.UpdateTimeInterface t : app.mTs) if (t instanceof CountdownTimeUpdater && ((CountdownTimeUpdater) t).timeView == order.findViewById(R.id.tv_order_pay_time)) deadline = (CountdownTimeUpdater) t;
        // The bounds allow for seconds already elapsed, so at most 30 minutes remain.
        assertTrue(deadline.totalSeconds > 1700 && deadline.totalSeconds <= 1800);
        order.findViewById(R.id.tv_order_login).performClick();
        // Signed in, the same link opens the member centre.
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        order.findViewById(R.id.tv_wait_pay).performClick();
        // The wait-pay banner opens the order list filtered to unpaid orders.
        assertEquals(OrderQueryType.WAITPAY, shadowOf(order).getNextStartedActivity().getSerializableExtra("queryType"));
        ((ViewGroup) ((ViewGroup) order.findViewById(R.id.cart_container)).getChildAt(0)).getChildAt(0).performClick();
        // Tapping the group title opens the special's goods, id "32".
        Intent special = shadowOf(order).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("32", special.getStringExtra("SpecialGoodsActivity_gsId"));
        // Past the deadline the order can no longer be paid: no way to it is offered.
        deadline.remainingSeconds = 1;
        // One update from 1 second left reaches the end; the view then shows that payment timed
        // out, and the banner is hidden.
        deadline.updateLimitTime();
        assertEquals("支付已超时", text(order, R.id.tv_order_pay_time));
        assertEquals(View.GONE, order.findViewById(R.id.tv_wait_pay).getVisibility());
    }

    /**
     * Sets only goods id, spec id and count; every other field keeps its default.
     */
    private static OrderItem item(String goodsId, int specId, int num) {
        OrderItem item = new OrderItem();
        item.gsId = goodsId;
        item.specId = specId;
        item.num = num;
        return item;
    }

    /**
     * Writes the id to the preferences the app reads and to app.user_id. An empty id acts as
     * signed out, and commit writes at once, so the next read sees it.
     */
    private void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", userId).putBoolean("binding", true).commit();
        app.user_id = userId;
    }

    /**
     * A null key adds no extra.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks the whole tree and clicks every TextView whose text matches exactly, not just the
     * first. The main looper is idled after each call, so clicks take effect before the next
     * check.
     */
    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tapText(((ViewGroup) v).getChildAt(i), text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the back end's replies have done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten seconds at most, sleeping 20 ms between passes; time left for background replies is
        // then run on the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
