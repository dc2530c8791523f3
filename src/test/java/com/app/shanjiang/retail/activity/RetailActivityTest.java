/*
 * Robolectric tests of the retail shop screens: creating the signed-in user's shop and opening a
 * shop page by its id, both against a back end whose Store is started once for the class. logIn
 * sets the user id both in UserInfoCache and on MainApp before each screen is built. Since replies
 * arrive later, each check that depends on them first goes through waitFor, which runs the main
 * looper until the condition holds or about five seconds pass.
 */
package com.app.shanjiang.retail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.user.common.UserInfoCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** The retail shop entries of Me: create my shop, open it with its goods. */
@RunWith(RobolectricTestRunner.class)
public class RetailActivityTest {

    /**
     * Shared by both tests; the list "retailShops" is read to check what a creation stored.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    /**
     * Both the cached id and MainApp's own id are set.
     */
    private static void logIn(String userId) {
        UserInfoCache.getInstance().setUserId(MainApp.getAppInstance(), userId);
        MainApp.getAppInstance().setUser_id(userId);
    }

    @Test
    public void createMyShopNeedsAName() {
        logIn("1001");
        RetailCreateActivity activity = Robolectric.buildActivity(RetailCreateActivity.class).setup().get();
        // With no name entered, creation stops at a toast.
        activity.findViewById(R.id.btn_create_shop).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        // The shop count is taken before creation, so the new shop is expected at that index.
        int shops = store.list("retailShops").size();
        ((EditText) activity.findViewById(R.id.et_shop_name)).setText("阿青的店");
        activity.findViewById(R.id.btn_create_shop).performClick();
        // On success the screen finishes with RESULT_OK, and the store holds the new shop with the
        // user's id, the name entered and shop id "5002".
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject shop = store.list("retailShops").getJSONObject(shops);
        assertEquals("1001", shop.getString("user_id"));
        assertEquals("阿青的店", shop.getString("shopName"));
        assertEquals("5002", shop.getString("shopId"));
        // Another's shop opens by its id, though the user has one.
        RetailActivity other = Robolectric.buildActivity(RetailActivity.class, new Intent().putExtra("shopId", "5001")).setup().get();
        waitFor(() -> ((TextView) other.findViewById(R.id.tv_shop_name)).length() > 0);
        assertEquals("小美的店", ((TextView) other.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void myShopShowsItsInformationAndGoods() {
        logIn("1002");
        Intent intent = new Intent().putExtra("shopId", "5001");
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class, intent).setup().get();
        ViewGroup invalid = activity.findViewById(R.id.ll_retail_invalid);
        // Waits until the invalid list, the goods list and the shop name are all filled, because
        // each of them is checked below.
        waitFor(() -> invalid.getChildCount() > 0
                && ((ViewGroup) activity.findViewById(R.id.ll_retail_goods)).getChildCount() > 0
                && ((TextView) activity.findViewById(R.id.tv_shop_name)).length() > 0);
        assertEquals("小美的店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        ViewGroup goods = activity.findViewById(R.id.ll_retail_goods);
        // Shop 5001 has two goods; each row shows its name and price.
        assertEquals(2, goods.getChildCount());
        assertEquals("羊毛大衣  ¥399.00", ((TextView) goods.getChildAt(0)).getText().toString());
        // One entry is listed as no longer valid.
        assertEquals(1, invalid.getChildCount());
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 250 rounds of 20 ms, about five seconds. The condition is checked before each
        // round, and the final assertion fails the test if it still does not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wrapped unchecked so that waitFor and the tests need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
