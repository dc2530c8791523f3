/*
 * Walks payment for user 1001's orders through the order detail page, the web pay page, the
 * pay-success page, the order list and the home page. Every attempt ends unpaid or refused. Before
 * each test the user signs in as 1001 and the orders array is deep-copied by serialising it.
 * Afterwards that copy is put back and the pages opened through Pages.open are closed, so the
 * state changes made to O1001 and O1002 do not leak between tests. Pages.next reads the next
 * activity a page started, and settle waits for replies posted from other threads.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.AddressTest.await;
import static com.app.shanjiang.user.Pages.next;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.activity.OrderListActivity;
import com.app.shanjiang.order.fragment.OrderListFragment;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;
import com.app.shanjiang.user.Pages;
import com.app.shanjiang.util.SystemUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.PayWebClient;
import backend.BackendServer;
import backend.Store;

/** Paying an order (never paid: the billing stand-ins), the pay-success page and the cash-back of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static Store store;
    /**
     * Made by serialising and reparsing, so edits to the live orders array during a test do not
     * reach it.
     */
    private JSONArray saved;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void signInAs1001() {
        signIn("1001");
        // The app object keeps its own user id, set here alongside signIn.
        MainApp.getAppInstance().user_id = "1001";
        saved = JSONArray.parseArray(store.user("1001").getJSONArray("orders").toJSONString());
    }

    @After
    public void restore() {
        // Putting the copy back replaces the whole array, including any order whose state a test
        // changed.
        store.user("1001").put("orders", saved);
        Pages.closeAll();
    }

    @Test
    public void orderDetailPicksAPayMethodAndEachClientEndsUnpaid() throws Exception {
        UserOrderDetailActivity detail = open(UserOrderDetailActivity.class, new Intent().putExtra("order_no", "O1001")).get();
        // The detail page starts on the first method's label; the dialog must list three methods,
        // and item 0 is picked.
        assertEquals("微信支付", detail.payWayTV.getText().toString());
        detail.payWayTV.performClick();
        ListView methods = MainApp.getAppInstance().mPayWayDialog.findViewById(R.id.pay_item_list);
        assertEquals(3, methods.getAdapter().getCount());
        methods.performItemClick(null, 0, 0); // Alipay's app
        assertEquals("支付宝", detail.payWayTV.getText().toString());
        Pages.tap(Pages.find(detail.getWindow().getDecorView(), "去支付"));
        // Awaited rather than read at once, since the failure toast follows the pay reply; the
        // page then opens the order list filtered to WAITPAY.
        await(() -> "支付失败,请继续支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OrderQueryType.WAITPAY, next(detail).getSerializableExtra("queryType"));

        // WeChat: the request is not sent; the order waits for the check on return to the app.
        MainApp.getAppInstance().orderDetailPayType = 3;
        Pages.tap(Pages.find(detail.getWindow().getDecorView(), "去支付"));
        await(() -> "微信支付未能发起,请继续支付".equals(ShadowToast.getTextOfLatestToast()));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("O1001", app.getSharedPreferences(SystemUtils.FILE, 0).getString(SystemUtils.KEY_WX_PAY_ORDER, ""));
        // checkOPPOWxPaySuccess is run only after the manufacturer is set to this value; it must
        // clear the saved order number and open the unpaid list, since the order was never paid.
        ShadowBuild.setManufacturer("OPPO");
        SystemUtils.checkOPPOWxPaySuccess(detail);
        settle();
        assertEquals(OrderQueryType.WAITPAY, next(detail).getSerializableExtra("queryType"));
        assertEquals("", app.getSharedPreferences(SystemUtils.FILE, 0).getString(SystemUtils.KEY_WX_PAY_ORDER, ""));

        // Alipay's web page: giving up there closes it and shows the unpaid orders.
        MainApp.getAppInstance().orderDetailPayType = 2;
        Pages.tap(Pages.find(detail.getWindow().getDecorView(), "去支付"));
        // The page started for pay type 2 is opened by hand from its intent; its web view is the
        // first child of webView, and the URL it loaded must end with this order's request.
        PayWebViewActivity web = open(PayWebViewActivity.class, next(detail)).get();
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) web.webView).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("m=Order&a=alipayWap&order_no=O1001&pay_type=2"));
        // A failure link in the app's own scheme is fed to the client; the description in its
        // params becomes the toast, and the page closes on its way to the unpaid list.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "sdjj://payFalure?params=%7B%22desc%22%3A%22%E6%94%AF%E4%BB%98%E6%9C%AA%E5%AE%8C%E6%88%90%22%7D");
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderQueryType.WAITPAY, next(web).getSerializableExtra("queryType"));
        assertTrue(web.isFinishing());

        // Meanwhile the order was cancelled: the server refuses to take its payment.
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("state", 4);
        // State 4 is written on the first stored order, O1001, so this tap meets the server's
        // refusal.
        Pages.tap(Pages.find(detail.getWindow().getDecorView(), "去支付"));
        assertEquals("订单状态已改变", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPayPageKeepsABadResultOpenAndBackLeavesUnpaid() throws Exception {
        PayWebViewActivity web = open(PayWebViewActivity.class, new Intent().putExtra("order_no", "O1001").putExtra("url", "about:blank")).get();
        // Params that are not valid JSON must leave the page open; only pressing back then ends
        // the payment as unpaid.
        new PayWebClient(web).shouldOverrideUrlLoading(web.webView, "sdjj://payFalure?params=oops");
        assertFalse(web.isFinishing());
        web.onBackPressed();
        settle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void anUnpaidOrderHasNoSuccessNorCashBack() throws Exception {
        OtherPaySuccessActivity page = open(OtherPaySuccessActivity.class, new Intent().putExtra("order_no", "O1001")).get();
        assertEquals("支付结果查询中", ((TextView) page.findViewById(R.id.tv_pay_state)).getText().toString());
        // Called straight on the view model; for an unpaid order the server refuses, and
        // mCreateWithdrawModel must stay null.
        page.viewModel.requestWithdrawDepositData("O1001");
        settle();
        assertEquals("订单未支付，不能提现", ShadowToast.getTextOfLatestToast());
        assertNull(page.viewModel.mCreateWithdrawModel);
    }

    @Test
    public void aPaidOrderShowsTheDialogAndClosingAsksThenGoesHome() throws Exception {
        // State 1 marks O1001 paid, so the page shows success and a dialog with the amount paid.
        store.user("1001").getJSONArray("orders").getJSONObject(0).put("state", 1); // paid, by the test alone
        OtherPaySuccessActivity page = open(OtherPaySuccessActivity.class, new Intent().putExtra("order_no", "O1001")).get();
        assertEquals("支付成功", ((TextView) page.findViewById(R.id.tv_pay_state)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("实付 ¥399.00，邀请好友助力可返现", shadowOf(dialog).getMessage().toString());
        // The negative button only asks again in a second dialog; the positive button there gives
        // up the cash-back and must finish the page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定放弃返现吗？", shadowOf(sure).getMessage().toString());
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(page.isFinishing()); // home: the pages above it close
    }

    @Test
    public void cashBackShowsItsLinksSharesAndEndsWithItsTime() throws Exception {
        JSONObject order = store.user("1001").getJSONArray("orders").getJSONObject(1); // O1002, paid
        // amount 258.00 is the figure the first link shows, and leftTime 3 is the number of
        // timeNotify ticks the countdown lasts at the end of the test.
        order.put("boost", new JSONObject().fluentPut("amount", "258.00").fluentPut("leftTime", 3));
        OtherPaySuccessActivity page = open(OtherPaySuccessActivity.class, new Intent().putExtra("order_no", "O1002")).get();
        // Accepting the dialog shows the cash-back view; with no helpers yet, the detail line
        // reads 0 friends and ¥0.00.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TextView first = page.findViewById(R.id.tv_withdraw);
        assertEquals("好友助力可提现 ¥258.00 更多规则", first.getText().toString());
        TextView detail = page.findViewById(R.id.withdraw_deposit_detail);
        assertEquals("0位好友已助力，可提现 ¥0.00 查看明细", detail.getText().toString());
        // Both links must open the same boost page.
        for (View link : new View[]{first, detail}) {
            link.performClick();
            assertTrue(next(page).getStringExtra("PromotionDetailActivity_activeUrl").endsWith("m=Web&a=page&id=boost"));
        }
        // The size before the tap is the index of the first record the share adds, and that
        // record's type must be 1.
        int records = store.records.size();
        Pages.tap(page.findViewById(R.id.btn_share));
        assertEquals("1", store.records.get(records).getString("type"));

        // Orders waiting for their friends' help: this one.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("queryType", "5")).get();
        // Tab 5 of the pager matches queryType 5; its view model must hold exactly one item,
        // O1002.
        OrderFragmentViewModel help = ((OrderListFragment) ((TabAdapter) list.viewModel.binding.orderViewPager.getAdapter()).getItem(5)).viewModel;
        await(() -> help.items.size() == 1);
        assertEquals("O1002", help.items.get(0).getOrderNo());

        // The friends' time runs out: the share goes.
        for (int i = 0; i < 3; i++) MainApp.getAppInstance().timeNotify();
        // Three ticks use up the leftTime of 3, so the timer reads as ended and the share button
        // is hidden.
        assertEquals("助力已结束", page.timeTV.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.btn_share).getVisibility());
    }

    @Test
    public void homeOffersTheNewCustomerBoostAndMeLinksToTheBoosts() throws Exception {
        // As a visitor, home shows the new-customer dialog; its positive button opens login, and
        // the OK result after signing in as 1001 must close the dialog.
        signIn("");
        HomeActivity home = open(HomeActivity.class, null).get();
        await(() -> home.mNewClientBootsDialog != null && home.mNewClientBootsDialog.isShowing());
        home.mNewClientBootsDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent login = next(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        signIn("1001");
        // Sign-in is written before the result is delivered, so home sees a logged-in user when it
        // handles the result.
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
        settle();
        assertFalse(home.mNewClientBootsDialog.isShowing());

        // With an empty boost on O1002, the member center cell must open the boost page and the
        // account cell the WAIT_HELP order list.
        store.user("1001").getJSONArray("orders").getJSONObject(1).put("boost", new JSONObject());
        home.findViewById(R.id.layout_me).performClick();
        // The cells are clicked only once centerData has arrived.
        await(() -> home.meFragment.centerData != null);
        home.findViewById(R.id.user_member_center).performClick();
        assertTrue(next(home).getStringExtra("PromotionDetailActivity_activeUrl").endsWith("m=Web&a=page&id=boost"));
        home.findViewById(R.id.rel_me_account).performClick();
        assertEquals(OrderQueryType.WAIT_HELP, next(home).getSerializableExtra("queryType"));
    }
}
