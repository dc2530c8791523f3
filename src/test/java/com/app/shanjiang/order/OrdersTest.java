/*
 * Robolectric tests that drive the order screens against a back end started once for the class:
 * the order list by status tab, the unpaid list, an order's detail and its actions, delivery,
 * returns, complaints and problem orders. The back end's Store holds user 1001's orders, and tests
 * edit it directly to change what the server will answer next. Before each test, signIn stores the
 * user id in the preferences and in MainApp and snapshots the orders array; after each test,
 * restoreOrders puts that snapshot back so one test's edits do not reach the next. Screens are
 * built with open(), and since replies arrive later, every check that depends on them goes through
 * await().
 */
package com.app.shanjiang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.AskForReturnActivity;
import com.app.shanjiang.main.DeliveryActivity;
import com.app.shanjiang.main.FeedbackAngryActivity;
import com.app.shanjiang.main.RejectDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.main.UserNoPayActivity;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.order.activity.OrderListActivity;
import com.app.shanjiang.order.fragment.OrderListFragment;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.Pages;
import com.app.shanjiang.user.activity.ProblemOrderActivity;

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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import app.callbacks.CountdownTimeUpdater;

import backend.BackendServer;
import backend.Store;

/** My orders by status, the unpaid orders, an order's detail and its actions, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Shared by every test in the class; the orders under user "1001" are indexed by position,
     * with O1001 at 0, O1002 at 1, O1003 at 2 and O1004 at 3.
     */
    private static Store store;
    /**
     * A copy of user 1001's orders made before the test; restoreOrders puts it back in the store
     * afterwards.
     */
    private JSONArray saved;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void signIn() {
        // commit() writes synchronously, so the id is in the preferences before any activity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1001").putBoolean("binding", true).commit();
        // The in-memory id on MainApp is set as well, so code that reads either source sees user
        // 1001.
        MainApp.getAppInstance().user_id = "1001";
        // Serialising to text and parsing it back gives a copy that shares no objects with the
        // live array, so the test's edits to orders do not change the snapshot.
        saved = JSONArray.parseArray(store.user("1001").getJSONArray("orders").toJSONString());
    }

    @After
    public void restoreOrders() {
        // Runs even when the test fails, and replaces the whole orders value, so added orders,
        // removed orders and changed states are all undone.
        store.user("1001").put("orders", saved);
    }

    @Test
    public void orderListShowsEachStatusPagesAndEndsWithFooter() throws Exception {
        // queryType "2" selects the third tab, as the next assertion checks.
        OrderListActivity list = open(OrderListActivity.class, "queryType", "2");
        assertEquals(2, list.viewModel.binding.orderViewPager.getCurrentItem());
        // Tab 0 lists every order, tab 1 the orders waiting for payment and tab 5 none of user
        // 1001's orders; each tab has its own view model.
        OrderFragmentViewModel all = page(list, 0), waitPay = page(list, 1), help = page(list, 5);
        await(() -> all.items.size() == 4 && waitPay.items.size() == 1);
        assertEquals("O1001", waitPay.items.get(0).getOrderNo());
        // nextPage of 0 means the back end reported no further page.
        assertEquals(0, all.nextPage); // a single page: the end footer follows
        RecyclerView.Adapter rows = all.binding.recyclerView.getAdapter();
        // Four orders plus one footer row gives 5 adapter items.
        assertEquals(5, rows.getItemCount());
        await(() -> help.binding.emptyLayout.orderEmptyLayout.getVisibility() == View.VISIBLE);

        // Eight more orders bring the total to 12, more than the 10 that the first page returns.
        for (int i = 0; i < 8; i++) store.user("1001").getJSONArray("orders").add(new JSONObject()
                .fluentPut("orderNo", "P" + i).fluentPut("state", 1).fluentPut("goodsId", "102").fluentPut("num", 1));
        all.binding.orderRefreshLayout.beginRefreshing();
        // A pull-to-refresh reloads page 1, which now holds 10 of the 12 orders, so nextPage moves
        // to 2.
        await(() -> all.items.size() == 10);
        assertEquals(2, all.nextPage);
        assertEquals(10, rows.getItemCount()); // more to come: no footer yet
        // Loading more returns true while nextPage is not 0. Page 2 brings the last 2 orders,
        // making 12 rows plus the footer, 13 items. With nextPage back at 0, the next call returns
        // false.
        assertTrue(all.onBGARefreshLayoutBeginLoadingMore(all.binding.orderRefreshLayout));
        await(() -> all.items.size() == 12);
        assertEquals(13, rows.getItemCount());
        assertEquals(false, all.onBGARefreshLayoutBeginLoadingMore(all.binding.orderRefreshLayout));

        // Tapping a row opens the detail of that row's order, passed as order_no.
        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("order_no"));
    }

    @Test
    public void aRefusedOrderListStopsItsLoadingView() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "").commit(); // signed out: 请先登录
        OrderFragmentViewModel all = page(open(OrderListActivity.class, "queryType", "0"), 0);
        // The refused reply still has to hide the loading view; the test fails only if await times
        // out.
        await(() -> all.binding.loading.getVisibility() == View.GONE);
    }

    @Test
    public void afterSalesOfAListedOrderByPhoneOrChat() throws Exception {
        OrderListActivity list = open(OrderListActivity.class, "queryType", "0");
        OrderFragmentViewModel all = page(list, 0);
        await(() -> all.items.size() == 4);
        // Child 2 of a row is the after-sales entry; tapping it shows the call-service dialog with
        // the service phone number.
        View row = all.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        ((ViewGroup) row).getChildAt(2).performClick();
        assertEquals("售后电话 4008001234", text(all.mCallServiceDialog.findViewById(R.id.message)));
        // In the list, the confirm button dials a tel: URI and closes the dialog. Tapping the
        // entry again and then the cancel button starts the chat service activity instead; only
        // the component name is checked.
        all.mCallServiceDialog.findViewById(R.id.dialog_sure).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals("tel:4008001234", dial.getDataString());
        assertTrue(!all.mCallServiceDialog.isShowing());
        ((ViewGroup) row).getChildAt(2).performClick();
        all.mCallServiceDialog.findViewById(R.id.dialog_cancel).performClick();
        assertEquals("com.qiyukf.unicorn.api.ServiceActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsRunTheActionsTheirStateAllowsThenRefresh() throws Exception {
        OrderListActivity list = open(OrderListActivity.class, "queryType", "0");
        OrderFragmentViewModel all = page(list, 0);
        await(() -> all.items.size() == 4);
        // Each row's buttons depend on its state: row 0 (unpaid) has cancel and pay, row 1 has
        // none, row 2 has confirm receipt, and row 3 has delete plus one review button named after
        // its goods.
        assertEquals("[取消订单, 去支付][][确认收货][删除订单, 晒单 运动鞋]", actions(all, 0) + actions(all, 1) + actions(all, 2) + actions(all, 3));
        Pages.tap(Pages.find(Pages.row(all.binding.recyclerView, 0), "去支付"));
        // Paying from the row ends in the pay-failed toast, and the rows are left as they were for
        // the steps below.
        await(() -> "支付失败,请继续支付".equals(ShadowToast.getTextOfLatestToast()));

        // Cancel first asks in the action manager's dialog. After confirming, the list reloads in
        // place: it still has 4 rows, but row 0 offers only delete, and its title shows the
        // cancelled state.
        Pages.tap(Pages.find(Pages.row(all.binding.recyclerView, 0), "取消订单"));
        assertEquals("确定取消该订单吗？", text(all.orderActionManager.dialog.findViewById(R.id.message)));
        Pages.tap(all.orderActionManager.dialog.findViewById(R.id.dialog_sure));
        await(() -> all.items.size() == 4 && "[删除订单]".equals(actions(all, 0)));
        assertEquals("O1001  已取消", text(((ViewGroup) Pages.row(all.binding.recyclerView, 0)).getChildAt(0)));
        // Confirming receipt of row 2 turns its buttons into delete plus a review of its goods.
        Pages.tap(Pages.find(Pages.row(all.binding.recyclerView, 2), "确认收货"));
        Pages.tap(all.orderActionManager.dialog.findViewById(R.id.dialog_sure));
        await(() -> all.items.size() == 4 && "[删除订单, 晒单 牛仔裤]".equals(actions(all, 2)));
        // Deleting the cancelled row 0 leaves 3 rows, so the former row 3 (O1004) is now at
        // position 2.
        Pages.tap(Pages.find(Pages.row(all.binding.recyclerView, 0), "删除订单"));
        Pages.tap(all.orderActionManager.dialog.findViewById(R.id.dialog_sure));
        await(() -> all.items.size() == 3);

        Pages.tap(Pages.find(Pages.row(all.binding.recyclerView, 2), "晒单 运动鞋"));
        // The review screen is opened for a result, carrying the goods id as an int and the order
        // number.
        Intent review = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ReleaseSingleActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(104, review.getIntExtra("gsId", 0));
        assertEquals("O1004", review.getStringExtra("orderNo"));
        // Removing an order from the store before the OK result arrives proves that the result
        // makes the list reload from the back end: 3 rows become 2.
        store.user("1001").getJSONArray("orders").remove(0);
        shadowOf(list).receiveResult(review, Activity.RESULT_OK, null);
        await(() -> all.items.size() == 2);
    }

    @Test
    public void unpaidOrdersOrTheEmptyLayout() throws Exception {
        // A null key adds no extras.
        UserNoPayActivity noPay = open(UserNoPayActivity.class, null, null);
        ViewGroup rows = noPay.findViewById(R.id.nopay_list);
        // Only O1001 is unpaid, so the list has one row, whose text starts with its order number.
        await(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("O1001"));
        // Removing O1001 leaves no unpaid order, so reloading shows the empty layout and hides the
        // scroll view.
        store.user("1001").getJSONArray("orders").remove(0);
        noPay.loadNopayData();
        await(() -> noPay.layout_no.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noPay.nopayScrollView.getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndOpensGoodsOnSale() throws Exception {
        // O1001 gets two goods lines; goods 999 is added to the goods list below with stock 0, so
        // it counts as off sale.
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("items", JSONArray.parseArray(
                "[{\"goodsId\":\"101\",\"num\":1},{\"goodsId\":\"999\",\"num\":2}]"));
        store.list("goods").add(new JSONObject().fluentPut("goodsId", "999").fluentPut("name", "旧款").fluentPut("price", "9.00").fluentPut("stock", 0));
        // signIn and restoreOrders only undo order edits, so the added goods entry is removed in
        // finally, whatever happens in the test.
        try {
            UserOrderDetailActivity detail = open(UserOrderDetailActivity.class, "order_no", "O1001");
            ViewGroup goods = detail.findViewById(R.id.goods_list);
            await(() -> goods.getChildCount() == 2);
            // Once the reply is shown, the content view is hidden; the same view is also hidden
            // for the missing order below.
            assertEquals(View.GONE, detail.findViewById(R.id.content).getVisibility());
            assertTrue(((TextView) detail.findViewById(R.id.tv_order_info)).getText().toString().contains("O1001  待付款"));
            // The detail's discount field shows "0" for this order.
            assertEquals("0", detail.tvDiscount.getText().toString());
            goods.getChildAt(1).performClick(); // off sale: nothing opens
            assertEquals(null, shadowOf(detail).getNextStartedActivity());
            // A goods line that is on sale opens its goods page, with the goods id passed as a
            // string extra.
            goods.getChildAt(0).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("101", next.getStringExtra("GoodsDetailActivity_gsId"));

            // An unknown order number leaves both the content and the scroll view hidden.
            UserOrderDetailActivity missing = open(UserOrderDetailActivity.class, "order_no", "O9");
            await(() -> missing.findViewById(R.id.content).getVisibility() == View.GONE);
            assertEquals(View.GONE, missing.findViewById(R.id.scroll_view).getVisibility());
        } finally {
            store.list("goods").remove(store.list("goods").size() - 1);
        }
    }

    @Test
    public void cancelConfirmReceiptAndDeleteFromTheDetail() throws Exception {
        // Live array, so the state changes made by the detail can be read back from it.
        JSONArray orders = store.user("1001").getJSONArray("orders");
        UserOrderDetailActivity unpaid = open(UserOrderDetailActivity.class, "order_no", "O1001");
        // A first action button appears only after the detail's reply has been shown.
        await(() -> action(unpaid) != null);
        assertEquals("取消订单", action(unpaid).getText().toString());
        action(unpaid).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves O1001 at state 0.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // changed her mind
        assertEquals(0, orders.getJSONObject(0).getIntValue("state"));
        action(unpaid).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button cancels the order: the store sets state 4, a toast confirms it, and
        // the first action becomes delete.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "删除订单".equals(text(action(unpaid))));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(4, orders.getJSONObject(0).getIntValue("state"));
        assertTrue(text(unpaid.findViewById(R.id.tv_order_info)).contains("已取消"));

        UserOrderDetailActivity sent = open(UserOrderDetailActivity.class, "order_no", "O1003");
        await(() -> action(sent) != null);
        orders.getJSONObject(2).put("state", 1); // changed on the server meanwhile: refused
        // Confirm receipt asks in the action manager's dialog. With the order already at state 1
        // on the server, the reply is refused with a toast and the dialog is closed.
        action(sent).performClick();
        assertEquals("确认已收到货吗？", text(sent.orderActionManager.dialog.findViewById(R.id.message)));
        sent.orderActionManager.dialog.findViewById(R.id.dialog_sure).performClick();
        await(() -> "订单状态已改变".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!sent.orderActionManager.dialog.isShowing());
        // Back at state 2, confirming receipt succeeds: the store moves the order to state 3 and
        // the first action becomes delete.
        orders.getJSONObject(2).put("state", 2);
        action(sent).performClick();
        sent.orderActionManager.dialog.findViewById(R.id.dialog_sure).performClick();
        await(() -> "删除订单".equals(text(action(sent))));
        assertEquals(3, orders.getJSONObject(2).getIntValue("state"));

        // Deleting from the detail uses an AlertDialog; on success the activity finishes and the
        // store holds one order fewer.
        action(sent).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(sent::isFinishing);
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(3, orders.size());
    }

    @Test
    public void buyAgainFillsTheCartAndOpensOrderConfirmation() throws Exception {
        UserOrderDetailActivity received = open(UserOrderDetailActivity.class, "order_no", "O1004");
        await(() -> action(received) != null);
        // The last action button of received order O1004 is buy again. Tapping it adds goods 104
        // with spec 1 to MainApp's cart list, opens order confirmation and finishes the detail.
        assertEquals("再次购买", text(last(received)));
        last(received).performClick();
        assertTrue(MainApp.getAppInstance().addCartList.stream().anyMatch(item -> "104".equals(item.gsId) && item.specId == 1));
        assertEquals(OrderNewActivity.class.getName(), shadowOf(received).getNextStartedActivity().getComponent().getClassName());
        assertTrue(received.isFinishing());
    }

    @Test
    public void proxyPayChecksTheStateThenSharesTheLinkOrShowsTheRefusal() throws Exception {
        UserOrderDetailActivity unpaid = open(UserOrderDetailActivity.class, "order_no", "O1001");
        await(() -> action(unpaid) != null);
        assertEquals("找人代付", text(last(unpaid)));
        // Proxy pay first asks the back end for the order's state. While the order is payable, a
        // toast and a ShareDialog are shown.
        last(unpaid).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals("可以找人代付", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // With the order now paid, the same button shows the refusal toast and hides the progress
        // dialog, and no second ShareDialog is shown: only one is counted among all dialogs shown.
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("state", 1); // paid meanwhile
        last(unpaid).performClick();
        await(() -> "该订单不能找人代付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!unpaid.orderActionManager.progressDialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareDialog).count());
    }

    @Test
    public void deliveryOfASentOrderOrTheFailureView() throws Exception {
        UserOrderDetailActivity sent = open(UserOrderDetailActivity.class, "order_no", "O1003");
        await(() -> action(sent) != null);
        // The delivery entry starts DeliveryActivity; the test builds it from the started intent,
        // because Robolectric records that intent without running the activity.
        sent.findViewById(R.id.tv_delivery).performClick();
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(sent).getNextStartedActivity()).setup().get();
        await(() -> delivery.findViewById(R.id.waiting).getVisibility() == View.GONE);
        // The tracking text is the carrier and waybill line followed by each step on its own line.
        assertEquals("顺丰速运  运单号 SFO1003\n已揽收\n运输中", text(delivery.findViewById(R.id.delivery_container)));

        // An unpaid order has no delivery, so the failure view replaces the container, and its
        // back button finishes the screen.
        DeliveryActivity unpaid = open(DeliveryActivity.class, "order_no", "O1001");
        await(() -> unpaid.findViewById(R.id.waiting).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.loading_failed_view).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.delivery_container).getVisibility());
        unpaid.findViewById(R.id.btn_back).performClick();
        assertTrue(unpaid.isFinishing());
    }

    @Test
    public void detailCountsDownToPayShowsPrivilegesChatsAndShowsARefusal() throws Exception {
        UserOrderDetailActivity unpaid = open(UserOrderDetailActivity.class, "order_no", "O1001");
        await(() -> action(unpaid) != null);
        // The order info holds the order time in yyyy-MM-dd HH:mm:ss form, among other text.
        assertTrue(text(unpaid.findViewById(R.id.tv_order_info)).matches("(?s).*下单时间 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d .*"));
        CountdownTimeUpdater deadline = null;
        // MainApp keeps the registered time updaters in mTs; the last CountdownTimeUpdater found
        // is taken. If there is none, deadline stays null and the next line throws.
        for (MainApp.UpdateTimeInterface t : MainApp.getAppInstance().mTs) if (t instanceof CountdownTimeUpdater) deadline = (CountdownTimeUpdater) t;
        // A new unpaid order has about 1800 seconds (30 minutes) to pay; the lower bound allows
        // for up to ten seconds between creation and this check.
        assertTrue(deadline.totalSeconds > 1790 && deadline.totalSeconds <= 1800);
        // With 1 second left, a single updateLimitTime call reaches the expired state: the pay
        // hint is hidden and the time text reads as timed out.
        deadline.remainingSeconds = 1;
        deadline.updateLimitTime();
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_pay_hint).getVisibility());
        assertEquals("支付已超时", text(unpaid.findViewById(R.id.tv_pay_time)));
        assertEquals(0, ((ViewGroup) unpaid.findViewById(R.id.privilege_list)).getChildCount());

        // O1004 belongs to a member, so the detail shows the free-shipping message and no pay
        // hint.
        UserOrderDetailActivity vip = open(UserOrderDetailActivity.class, "order_no", "O1004");
        await(() -> action(vip) != null);
        assertEquals("会员免运费", text(vip.findViewById(R.id.tv_vip_msg)));
        assertEquals(View.GONE, vip.findViewById(R.id.tv_pay_hint).getVisibility());
        vip.findViewById(R.id.tv_service).performClick();
        // In the detail, unlike in the list, the service dialog's confirm button starts the chat
        // activity and closes the dialog.
        vip.mCallServiceDialog.findViewById(R.id.dialog_sure).performClick();
        assertTrue(!vip.mCallServiceDialog.isShowing());
        Intent chat = shadowOf(vip).getNextStartedActivity();
        assertEquals("com.qiyukf.unicorn.api.ServiceActivity", chat.getComponent().getClassName());

        UserOrderDetailActivity missing = open(UserOrderDetailActivity.class, "order_no", "O9");
        // For an unknown order number the detail shows errorDialog with the server's message, and
        // its confirm button dismisses it.
        await(() -> missing.errorDialog != null);
        assertEquals("订单不存在", text(missing.errorDialog.findViewById(R.id.message)));
        missing.errorDialog.findViewById(R.id.dialog_sure).performClick();
        assertTrue(!missing.errorDialog.isShowing());
    }

    @Test
    public void askForReturnOfAnOrderAndOfARetailOrder() throws Exception {
        JSONArray orders = store.user("1001").getJSONArray("orders");
        AskForReturnActivity ask = open(AskForReturnActivity.class, "order_no", "O1004");
        // Submitting without a reason only shows a toast and sends nothing.
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写退货原因", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_reason)).setText("太大");
        ask.findViewById(R.id.btn_submit).performClick();
        // With a reason given, the screen finishes once the store has recorded return number R1004
        // on O1004.
        await(ask::isFinishing);
        assertEquals("R1004", orders.getJSONObject(3).getString("returnNo"));

        // O1002 is put in state 3 first. The intent is built by hand because open() sets only one
        // extra and this one also needs shopId.
        orders.getJSONObject(1).put("state", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForReturnActivity.class).putExtra("order_no", "O1002").putExtra("shopId", "7");
        AskForReturnActivity retail = Robolectric.buildActivity(AskForReturnActivity.class, intent).setup().get();
        ((EditText) retail.findViewById(R.id.et_reason)).setText("质量问题");
        retail.findViewById(R.id.btn_submit).performClick();
        await(retail::isFinishing);
        assertEquals("质量问题", orders.getJSONObject(1).getString("returnReason"));
    }

    @Test
    public void returnDetailTogglesStepsAndTakesTheWaybill() throws Exception {
        UserOrderDetailActivity detail = open(UserOrderDetailActivity.class, "order_no", "O1003");
        await(() -> action(detail) != null);
        // This call fetches return R1003 and starts RejectDetailActivity. peek waits without
        // taking the intent, so the next get still returns it.
        Util.loadReturnDetailData(detail, "R1003", 0);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("R1003", next.getStringExtra("RejectDetailActivity_returnNo"));
        RejectDetailActivity reject = Robolectric.buildActivity(RejectDetailActivity.class, next).setup().get();
        assertTrue(text(reject.findViewById(R.id.tv_return_info)).contains("待寄回\n退货原因 尺码不合适"));
        // The steps header toggles step_layout between visible, with its two steps, and gone.
        reject.findViewById(R.id.tv_steps).performClick();
        assertEquals(View.VISIBLE, reject.step_layout.getVisibility());
        assertEquals(2, reject.step_layout.getChildCount());
        reject.findViewById(R.id.tv_steps).performClick();
        assertEquals(View.GONE, reject.step_layout.getVisibility());
        reject.findViewById(R.id.tv_return_goods).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(reject).getNextStartedActivity().getComponent().getClassName());

        // An empty waybill number is stopped with a toast.
        reject.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入退货运单号", ShadowToast.getTextOfLatestToast());
        store.user("1001").getJSONArray("orders").getJSONObject(2).put("deliveryNo", "X1"); // sent meanwhile: refused
        reject.edtDelivery.setText("SF1");
        // Submit stays disabled while the request is pending and is enabled again after the
        // refusal for an already sent return.
        reject.findViewById(R.id.btn_submit).performClick();
        assertTrue(!reject.findViewById(R.id.btn_submit).isEnabled());
        await(() -> reject.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("运单号已提交", ShadowToast.getTextOfLatestToast());
        // With deliveryNo cleared, the submit succeeds: the number is shown, a third step is added
        // and the input section is hidden.
        store.user("1001").getJSONArray("orders").getJSONObject(2).remove("deliveryNo");
        reject.findViewById(R.id.btn_submit).performClick();
        await(() -> text(reject.findViewById(R.id.tv_delivery_no)).equals("退货运单号 SF1"));
        assertEquals(3, reject.step_layout.getChildCount());
        assertEquals(View.GONE, reject.findViewById(R.id.delivery_section).getVisibility());
    }

    @Test
    public void complaintWithAPictureIsAcceptedAndCloses() throws Exception {
        FeedbackAngryActivity complaint = open(FeedbackAngryActivity.class, "order_no", "O1003");
        complaint.findViewById(R.id.btn_submit).performClick();
        // Content is required before anything is sent.
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        complaint.findViewById(R.id.btn_add_pic).performClick();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(source).clickOnItem(1); // the camera
        Intent camera = shadowOf(complaint).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result has to point at a real image, so a bundled PNG is copied to a temp
        // file and its file Uri is returned as the result data.
        File picture = File.createTempFile("pic", ".png");
        Files.copy(new File("stubs/backend/img/head.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(complaint).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The returned picture is added to pathList.
        assertEquals(1, complaint.pathList.size());
        ((EditText) complaint.findViewById(R.id.et_content)).setText("发错货了");
        complaint.findViewById(R.id.btn_submit).performClick();
        await(complaint::isFinishing);
        assertEquals("您的投诉已受理", ShadowToast.getTextOfLatestToast());
        // An accepted complaint finishes the screen and sets O1003's complaint field to 1 in the
        // store.
        assertEquals(1, store.user("1001").getJSONArray("orders").getJSONObject(2).getIntValue("complaint"));
    }

    @Test
    public void problemOrdersEndWithFooterOrShowEmpty() throws Exception {
        ProblemOrderActivity problems = open(ProblemOrderActivity.class, null, null);
        // Only one of the orders is a problem order at start; the adapter adds a footer, giving 2
        // items.
        await(() -> problems.viewModel.items.size() == 1);
        assertEquals(2, problems.viewModel.binding.recyclerView.getAdapter().getItemCount());
        // Cancelling O1001 removes it from the problem orders, so the refresh shows the empty
        // layout with no items.
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("state", 4);
        problems.viewModel.binding.orderRefreshLayout.beginRefreshing();
        await(() -> problems.viewModel.binding.emptyLayout.orderEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, problems.viewModel.items.size());
    }

    /**
     * Returns the detail's first action button, or null before any are added, which is how tests
     * wait for the detail to load.
     */
    private static Button action(Activity detail) {
        ViewGroup actions = detail.findViewById(R.id.order_actions);
        return actions.getChildCount() == 0 ? null : (Button) actions.getChildAt(0);
    }

    /**
     * Returns the rightmost action button; callers wait for action() first, because with no
     * buttons the index is -1 and the result is null.
     */
    private static Button last(Activity detail) {
        ViewGroup actions = detail.findViewById(R.id.order_actions);
        return (Button) actions.getChildAt(actions.getChildCount() - 1);
    }

    /**
     * Child 3 of a row holds its buttons. The texts are joined by List.toString, so two buttons
     * read as "[a, b]" and a row without buttons reads as "[]".
     */
    private static String actions(OrderFragmentViewModel page, int position) {
        ViewGroup buttons = (ViewGroup) ((ViewGroup) Pages.row(page.binding.recyclerView, position)).getChildAt(3);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) texts.add(text(buttons.getChildAt(i)));
        return texts.toString();
    }

    /**
     * Null-safe, and it also reads Buttons, since a Button is a TextView.
     */
    private static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /**
     * Each ViewPager tab is an OrderListFragment from the TabAdapter; the tests work through that
     * fragment's view model.
     */
    private static OrderFragmentViewModel page(OrderListActivity list, int index) {
        return ((OrderListFragment) ((TabAdapter) list.viewModel.binding.orderViewPager.getAdapter()).getItem(index)).viewModel;
    }

    /**
     * A null key builds the intent without extras. setup() runs the activity through create, start
     * and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the back end's replies have done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one that already holds returns at once.
        // Each round sleeps 20 ms so the back end's replies can arrive, then runs what they posted
        // to the main looper. After 10 seconds the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
