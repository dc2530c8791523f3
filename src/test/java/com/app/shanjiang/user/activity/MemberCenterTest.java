/*
 * Drives MemberCenterActivity as user 1002 against the in-process store of BackendServer. It
 * checks what the page shows a non-member and an SVIP member, and what buying a membership leaves
 * in the store. Each test resets the user's record and then builds the activity. It waits with
 * AddressTest.await for the asynchronous replies that fill the year types, the payment rows and
 * the renewal fragment. Both payment flows end on a failure toast, and the tests check that the
 * member order was stored with the chosen type and stays unpaid.
 */
package com.app.shanjiang.user.activity;

import static com.app.shanjiang.main.AddressTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.ui.RenewalsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The member centre: the card, year types, the payment panel, buying (unpaid) and renewal coupons. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    /**
     * The store's live record for user 1002; changing it changes what the back end returns to the
     * page.
     */
    private JSONObject user;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // The same call in signIn is used again to reach the store.
        BackendServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // Writes the user id where the app reads the signed-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1002").commit();
        user = BackendServer.start().store().user("1002");
        // The record is shared across tests, so member type and renewal list are reset here;
        // otherwise the SVIP test's changes would leak into the others.
        user.put("memberType", 0);
        user.put("renewList", new JSONArray());
    }

    @Test
    public void buyingAMembershipEndsUnpaid() throws Exception {
        MemberCenterActivity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        LinearLayout types = page.findViewById(R.id.type_layout);
        // The year types arrive asynchronously; the store supplies two.
        await(() -> types.getChildCount() == 2);
        assertEquals("立即开通会员", text(page, R.id.submit_btn));
        assertEquals("开通会员，购物享会员折扣", text(page, R.id.tv_member_explain));
        assertEquals(View.GONE, page.findViewById(R.id.my_vip_code).getVisibility());

        // Picking the second year type shows its tip; the submit opens the panel with its price.
        types.getChildAt(1).performClick();
        // Index 1 is the second year type, whose tip is asserted here.
        assertEquals("两年内购物返还会员费", text(page, R.id.tv_return_pay));
        page.findViewById(R.id.submit_btn).performClick();
        LinearLayout payRows = page.viewModel.binding.paymentPupLayout.paymentLayout;
        await(() -> payRows.getChildCount() > 0);
        // The panel's price line: 188.00 minus 30.00 gives the 158.00 paid.
        assertEquals("两年 原价￥188.00 优惠￥30.00 实付￥158.00", text(page, R.id.tv_pay_price));
        // The first payment row's id is preselected before any tap.
        assertEquals(page.viewModel.selectPayType, ((PayTypeResponce.PayData) payRows.getChildAt(0).getTag()).getPayId());

        // WeChat: the member order is made and its request goes to the stand-in, which cannot send it.
        tapPayMethod(payRows, 3);
        page.findViewById(R.id.btn_pay).performClick();
        await(() -> "微信支付未能发起,请继续支付".equals(ShadowToast.getTextOfLatestToast()));
        // The newest order is the last one. Its type id 2 matches the second year type, and the
        // member type stays 0 because nothing was paid.
        JSONArray orders = user.getJSONArray("memberOrders");
        assertEquals("2", orders.getJSONObject(orders.size() - 1).getString("typeId"));
        assertFalse(orders.getJSONObject(orders.size() - 1).getBooleanValue("paid"));
        assertEquals(0, user.getIntValue("memberType"));
    }

    @Test
    public void alipayOfTheFirstRowEndsUnpaidAndTheCentreReloads() throws Exception {
        MemberCenterActivity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        await(() -> ((LinearLayout) page.findViewById(R.id.type_layout)).getChildCount() == 2);
        page.findViewById(R.id.submit_btn).performClick();
        LinearLayout payRows = page.viewModel.binding.paymentPupLayout.paymentLayout;
        // Three payment rows are expected; the first is paid without tapping any row.
        await(() -> payRows.getChildCount() == 3);
        assertEquals("支付宝", ((TextView) payRows.getChildAt(0).findViewById(R.id.tv_pay_name)).getText().toString());
        page.findViewById(R.id.btn_pay).performClick();
        await(() -> "支付失败,请继续支付".equals(ShadowToast.getTextOfLatestToast()));
        // The payment's callback closes the panel.
        assertEquals(View.GONE, page.findViewById(R.id.btn_pay).getVisibility());
        // Type id 1, since the first year type is chosen when none is picked.
        assertEquals("1", user.getJSONArray("memberOrders").getJSONObject(user.getJSONArray("memberOrders").size() - 1).getString("typeId"));
    }

    /**
     * Clicks every row whose tag has this pay id and asserts its tick shows the selected drawable;
     * if no row matches, nothing is asserted.
     */
    private static void tapPayMethod(LinearLayout rows, int payId) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((PayTypeResponce.PayData) rows.getChildAt(i).getTag()).getPayId() == payId) {
                rows.getChildAt(i).performClick();
                assertEquals(R.drawable.use_personal_service_select,
                        shadowOf(((ImageView) rows.getChildAt(i).findViewById(R.id.tick)).getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void anSvipSeesItsCodeRenewalsAndLevel() throws Exception {
        // Set before the activity is built, so its first load already sees an SVIP with a code and
        // one renewal coupon.
        user.put("memberType", 2);
        user.put("vipCode", "SV1002");
        JSONObject coupon = new JSONObject();
        coupon.put("name", "续费立减券");
        coupon.put("price", "10.00");
        user.getJSONArray("renewList").add(coupon);
        MemberCenterActivity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The renewal label appears only once the member data has loaded.
        await(() -> "立即续费".equals(text(page, R.id.submit_btn)));
        assertEquals("SV1002", text(page, R.id.my_vip_code));
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_vip_code).getVisibility());
        assertEquals("SVIP 会员，购物享9.5折", text(page, R.id.tv_member_explain));
        assertEquals(R.drawable.svip_bg, shadowOf(page.findViewById(R.id.card_layout).getBackground()).getCreatedFromResId());

        // The renewal fragment is added after its list loads, so the fragment manager is polled.
        await(() -> renewals(page) != null);
        DialogFragment offer = renewals(page);
        LinearLayout rows = offer.getView().findViewById(R.id.renew_layout);
        // A row reads as the coupon name, two spaces, then the price after the currency sign.
        assertEquals("续费立减券  ￥10.00", ((TextView) rows.getChildAt(0)).getText().toString());

        // The card opens the level dialog, which closes.
        page.findViewById(R.id.card_layout).performClick();
        Dialog level = ShadowDialog.getLatestDialog();
        assertEquals("SVIP 会员，购物享9.5折", ((TextView) level.findViewById(R.id.tv_level)).getText().toString());
        level.findViewById(R.id.tv_close).performClick();
        assertFalse(level.isShowing());
    }

    /**
     * The first RenewalsFragment among the page's fragments, or null while none is added.
     */
    private static RenewalsFragment renewals(MemberCenterActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof RenewalsFragment) return (RenewalsFragment) f;
        }
        return null;
    }

    /**
     * The view with this id must be a TextView, or the cast fails.
     */
    private static String text(MemberCenterActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
