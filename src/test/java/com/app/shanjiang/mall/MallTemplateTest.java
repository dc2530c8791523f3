/*
 * Opens the home activity's mall tab and checks the first template page that the mall fragment
 * builds from the backend's mallHome data. Before each test, the mall tab is clicked and the test
 * polls until the child page exists, its adapter is set and the notice ticker has text. After each
 * test, the banner timer is stopped and the activity is torn down. Row taps are judged by the
 * intent that the shadow activity records. The refresh test renames a template in the store and
 * restores the name in finally.
 */
package com.app.shanjiang.mall;

import static com.app.shanjiang.mall.MallClassifyTest.await;
import static com.app.shanjiang.mall.MallClassifyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.mall.fragment.MallHomeFragment;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The mall tab's template page: banner, rows and their targets, refresh, banner log, ticker. */
@RunWith(RobolectricTestRunner.class)
public class MallTemplateTest {

    /**
     * Kept so that closeMall can take the activity through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private MallTemplateFragment page;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Before
    public void openMall() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.layout_mall).performClick();
        MallHomeFragment mall = controller.get().mallFragment;
        // The mall fragment loads asynchronously, so this waits for its adapter to be set and its
        // first child fragment to exist.
        await(() -> mall.adapter != null && !mall.getChildFragmentManager().getFragments().isEmpty());
        page = (MallTemplateFragment) mall.getChildFragmentManager().getFragments().get(0);
        // Text in the notice view means the page's data has arrived, so the tests can read its
        // rows at once.
        await(() -> page.adapter != null && page.mNoticeView.length() > 0);
    }

    @After
    public void closeMall() {
        page.bannerGallery.stopTimer();
        controller.pause().stop().destroy();
    }

    private Intent tapRow(String text) {
        // Row 0, the banner, is skipped. In each later row, the text's position among that row's
        // visible texts is used as the child index. A row without the text is not tapped, and the
        // method returns null if no click started an activity.
        for (int i = 1; i < page.mRecyclerView.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) page.mRecyclerView.getChildAt(i);
            int at = texts(row).indexOf(text);
            if (at >= 0) row.getChildAt(at).performClick();
        }
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void templateRowsOpenTheirTargetsAndARefreshReloads() throws Exception {
        // ●○ is the banner indicator's text and comes first. The row texts follow in the order
        // they are laid out.
        assertEquals(Arrays.asList("●○", "品牌推荐", "青木", "女装上新", "精选好货", "针织衫 ¥129.00"), texts(page.mRecyclerView));
        assertEquals(View.VISIBLE, page.fobView.getVisibility());
        Intent brand = tapRow("青木");
        assertEquals(SpecialGoodsActivity.class.getName(), brand.getComponent().getClassName());
        // A brand row opens SpecialGoodsActivity with its id and the brand flag set. A goods row
        // passes a GoodsDetailActivity id, a title row passes a special id, and 精选好货 starts
        // nothing.
        assertEquals("11", brand.getStringExtra("SpecialGoodsActivity_gsId"));
        assertTrue(brand.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
        assertEquals("102", tapRow("针织衫 ¥129.00").getStringExtra("GoodsDetailActivity_gsId"));
        assertEquals("33", tapRow("女装上新").getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals(null, tapRow("精选好货"));

        JSONObject template = BackendServer.start().store().object("mallHome").getJSONArray("templates").getJSONObject(1);
        template.put("title", "新品好货");
        try {
            // The new title shows only if the refresh fetched mallHome again.
            page.mRefreshLayout.beginRefreshing();
            await(() -> texts(page.mRecyclerView).contains("新品好货"));
        } finally {
            template.put("title", "精选好货");
        }
    }

    @Test
    public void aBannerTapOpensItsTargetAndIsLogged() throws Exception {
        // This is the store's own list, so a log entry that the banner tap adds appears in it
        // while the test polls.
        List<JSONObject> records = BackendServer.start().store().records;
        int before = records.size();
        View picture = page.bannerGallery.getSelectedView();
        // The click goes to the selected picture at its current position. The logged record
        // carries 51 under brannrId, while the intent carries the special id 31.
        page.bannerGallery.performItemClick(picture, page.bannerGallery.getSelectedItemPosition(), 0);
        Intent special = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("31", special.getStringExtra("SpecialGoodsActivity_gsId"));
        await(() -> records.size() > before && "51".equals(records.get(records.size() - 1).getString("brannrId")));
    }

    @Test
    public void theTickerShowsTheNotices() {
        // Only the fixed opening of the ticker text is compared.
        assertTrue(page.mNoticeView.getText().toString().startsWith("小** 买了 "));
    }
}
