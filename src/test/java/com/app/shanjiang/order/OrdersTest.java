package com.app.shanjiang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.DeliveryActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserNoPayActivity;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.order.activity.OrderListActivity;
import com.app.shanjiang.order.fragment.OrderListFragment;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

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

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** My orders by status, the unpaid orders, an order's detail and its actions, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private static Store store;
    private JSONArray saved;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1001").putBoolean("binding", true).commit();
        MainApp.getAppInstance().user_id = "1001";
        saved = JSONArray.parseArray(store.user("1001").getJSONArray("orders").toJSONString());
    }

    @After
    public void restoreOrders() {
        store.user("1001").put("orders", saved);
    }

    @Test
    public void orderListShowsEachStatusPagesAndEndsWithFooter() throws Exception {
        OrderListActivity list = open(OrderListActivity.class, "queryType", "2");
        assertEquals(2, list.viewModel.binding.orderViewPager.getCurrentItem());
        OrderFragmentViewModel all = page(list, 0), waitPay = page(list, 1), help = page(list, 5);
        await(() -> all.items.size() == 4 && waitPay.items.size() == 1);
        assertEquals("O1001", waitPay.items.get(0).getOrderNo());
        assertEquals(0, all.nextPage); // a single page: the end footer follows
        RecyclerView.Adapter rows = all.binding.recyclerView.getAdapter();
        assertEquals(5, rows.getItemCount());
        await(() -> help.binding.emptyLayout.orderEmptyLayout.getVisibility() == View.VISIBLE);

        for (int i = 0; i < 8; i++) store.user("1001").getJSONArray("orders").add(new JSONObject()
                .fluentPut("orderNo", "P" + i).fluentPut("state", 1).fluentPut("goodsId", "102").fluentPut("num", 1));
        all.binding.orderRefreshLayout.beginRefreshing();
        await(() -> all.items.size() == 10);
        assertEquals(2, all.nextPage);
        assertEquals(10, rows.getItemCount()); // more to come: no footer yet
        assertTrue(all.onBGARefreshLayoutBeginLoadingMore(all.binding.orderRefreshLayout));
        await(() -> all.items.size() == 12);
        assertEquals(13, rows.getItemCount());
        assertEquals(false, all.onBGARefreshLayoutBeginLoadingMore(all.binding.orderRefreshLayout));

        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("order_no"));
    }

    @Test
    public void unpaidOrdersOrTheEmptyLayout() throws Exception {
        UserNoPayActivity noPay = open(UserNoPayActivity.class, null, null);
        ViewGroup rows = noPay.findViewById(R.id.nopay_list);
        await(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("O1001"));
        store.user("1001").getJSONArray("orders").remove(0);
        noPay.loadNopayData();
        await(() -> noPay.layout_no.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noPay.nopayScrollView.getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndOpensGoodsOnSale() throws Exception {
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("items", JSONArray.parseArray(
                "[{\"goodsId\":\"101\",\"num\":1},{\"goodsId\":\"999\",\"num\":2}]"));
        store.list("goods").add(new JSONObject().fluentPut("goodsId", "999").fluentPut("name", "旧款").fluentPut("price", "9.00").fluentPut("stock", 0));
        try {
            UserOrderDetailActivity detail = open(UserOrderDetailActivity.class, "order_no", "O1001");
            ViewGroup goods = detail.findViewById(R.id.goods_list);
            await(() -> goods.getChildCount() == 2);
            assertEquals(View.GONE, detail.findViewById(R.id.content).getVisibility());
            assertTrue(((TextView) detail.findViewById(R.id.tv_order_info)).getText().toString().contains("O1001  待付款"));
            assertEquals("0", detail.tvDiscount.getText().toString());
            goods.getChildAt(1).performClick(); // off sale: nothing opens
            assertEquals(null, shadowOf(detail).getNextStartedActivity());
            goods.getChildAt(0).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("101", next.getStringExtra("GoodsDetailActivity_gsId"));

            UserOrderDetailActivity missing = open(UserOrderDetailActivity.class, "order_no", "O9");
            await(() -> missing.findViewById(R.id.content).getVisibility() == View.GONE);
            assertEquals(View.GONE, missing.findViewById(R.id.scroll_view).getVisibility());
        } finally {
            store.list("goods").remove(store.list("goods").size() - 1);
        }
    }

    @Test
    public void cancelConfirmReceiptAndDeleteFromTheDetail() throws Exception {
        JSONArray orders = store.user("1001").getJSONArray("orders");
        UserOrderDetailActivity unpaid = open(UserOrderDetailActivity.class, "order_no", "O1001");
        await(() -> action(unpaid) != null);
        assertEquals("取消订单", action(unpaid).getText().toString());
        action(unpaid).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // changed her mind
        assertEquals(0, orders.getJSONObject(0).getIntValue("state"));
        action(unpaid).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "删除订单".equals(text(action(unpaid))));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(4, orders.getJSONObject(0).getIntValue("state"));
        assertTrue(text(unpaid.findViewById(R.id.tv_order_info)).contains("已取消"));

        UserOrderDetailActivity sent = open(UserOrderDetailActivity.class, "order_no", "O1003");
        await(() -> action(sent) != null);
        orders.getJSONObject(2).put("state", 1); // changed on the server meanwhile: refused
        action(sent).performClick();
        await(() -> "订单状态已改变".equals(ShadowToast.getTextOfLatestToast()));
        orders.getJSONObject(2).put("state", 2);
        action(sent).performClick();
        await(() -> "删除订单".equals(text(action(sent))));
        assertEquals(3, orders.getJSONObject(2).getIntValue("state"));

        action(sent).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(sent::isFinishing);
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(3, orders.size());
    }

    @Test
    public void deliveryOfASentOrderOrTheFailureView() throws Exception {
        UserOrderDetailActivity sent = open(UserOrderDetailActivity.class, "order_no", "O1003");
        await(() -> action(sent) != null);
        sent.findViewById(R.id.tv_delivery).performClick();
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(sent).getNextStartedActivity()).setup().get();
        await(() -> delivery.findViewById(R.id.waiting).getVisibility() == View.GONE);
        assertEquals("顺丰速运  运单号 SFO1003\n已揽收\n运输中", text(delivery.findViewById(R.id.delivery_container)));

        DeliveryActivity unpaid = open(DeliveryActivity.class, "order_no", "O1001");
        await(() -> unpaid.findViewById(R.id.waiting).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.loading_failed_view).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.delivery_container).getVisibility());
        unpaid.findViewById(R.id.btn_back).performClick();
        assertTrue(unpaid.isFinishing());
    }

    private static Button action(Activity detail) {
        ViewGroup actions = detail.findViewById(R.id.order_actions);
        return actions.getChildCount() == 0 ? null : (Button) actions.getChildAt(0);
    }

    private static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static OrderFragmentViewModel page(OrderListActivity list, int index) {
        return ((OrderListFragment) ((TabAdapter) list.viewModel.binding.orderViewPager.getAdapter()).getItem(index)).viewModel;
    }

    private static <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the back end's replies have done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
