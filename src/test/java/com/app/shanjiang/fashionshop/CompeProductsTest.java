/*
 * Drives the trend page through its banner, goods and paging behaviour against the local backend.
 * Each test opens CompeProductsActivity with Pages.open, then acts on rows of its RecyclerView and
 * checks the Intent the tap started. The second test scrolls by sending raw touch events to the
 * swipe-refresh layout. It also temporarily corrupts the backend seed so that the next page fails,
 * then restores it. Pages.closeAll after every test keeps opened screens from carrying over into
 * the next one.
 */
package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.laidOut;
import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.activity.CompeProductsActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The trend page: a banner opens its target, a goods its detail. */
@RunWith(RobolectricTestRunner.class)
public class CompeProductsTest {

    /**
     * The backend is started once for the whole class, before any activity asks it for data.
     */
    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    /**
     * Closes every screen opened through Pages so that a later test starts with none left over.
     */
    @After
    public void closeScreens() {
        Pages.closeAll();
    }

    @Test
    public void aBannerOpensItsBrandAndAGoodsItsDetail() throws Exception {
        Activity a = open(CompeProductsActivity.class, null).get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Row 0 holds the banner; the tap goes to the view whose text matches, found by
        // Pages.find.
        tap(find(row(list, 0), "潮流青木"));
        Intent brand = shadowOf(a).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), brand.getComponent().getClassName());
        // The brand page needs the banner's goods id and its source type, both passed as string
        // extras.
        assertEquals("11", brand.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("潮流", brand.getStringExtra("fromType"));

        // Row 2 is a goods cell, matched by its name and price text together.
        tap(find(row(list, 2), "针织衫 ¥129.00"));
        assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("GoodsDetailActivity_gsId"));
        // The floating button is expected to be shown once the list holds goods.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fob).getVisibility());
    }

    @Test
    public void theNextPageEndsTheLoadMoreFooterAndAFailedOneKeepsTheGoods() throws Exception {
        Activity a = open(CompeProductsActivity.class, null).get();
        View layout = a.findViewById(R.id.swipe_refresh_layout);
        // The layout must be measured and placed first, or the touch coordinates below would fall
        // outside it and no scroll would start.
        laidOut(layout);
        // A finger swipes up over the page's end: the next page loads.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 1500, 0));
        // The finger moves from y 1500 up to y 300 within 100 ms, a 1200-pixel drag upward.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 300, 0));
        // The footer is checked before settle, while the page request is still in flight.
        assertEquals(View.VISIBLE, find(layout, "加载中...").getVisibility());
        Pages.settle();
        // Five items are expected once the second page has been added to the first.
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, find(layout, "加载中...").getVisibility());

        // A failed load of the page after keeps the goods loaded.
        JSONObject seed = BackendServer.start().store().seed;
        // put returns the previous value, which is kept here so that the real banners can be put
        // back.
        Object banners = seed.put("trendBanners", "broken");
        try {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_DOWN, 300, 1500, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 300, 300, 0));
            Pages.settle();
        } finally {
            // Restoring the seed in finally means a failed assertion cannot leave later tests with
            // the broken value.
            seed.put("trendBanners", banners);
        }
        // The count is unchanged, so the failed request did not clear what was already loaded.
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
