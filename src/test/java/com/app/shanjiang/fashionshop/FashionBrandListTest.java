package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The fashion brand list and the fashion-shop tab (area A20). */
@RunWith(RobolectricTestRunner.class)
public class FashionBrandListTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        Pages.closeAll();
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position)).getText().toString();
    }

    @Test
    public void brandsThenNoMoreAndASortPickedReordersThem() throws Exception {
        FashionBrandListActivity a = open(FashionBrandListActivity.class, null).get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals("青木  3件商品", text(list, 0));
        assertEquals("没有更多了", text(list, 3));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, spans.getSpanSize(0));
        assertEquals(2, spans.getSpanSize(3));

        TextView sort = a.findViewById(R.id.text_action);
        assertEquals("默认", sort.getText().toString());
        tap(sort);
        tap(find(BrandGoodsTest.popup(), "名称排序"));
        assertEquals("名称", sort.getText().toString());
        assertEquals("步履  1件商品", text(list, 0));
        assertEquals("没有更多了", text(list, 3));

        row(list, 0).performClick();
        Intent next = Pages.next(a);
        assertEquals(BrandGoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("brand_id"));
        assertNotNull(next.getStringExtra("title"));
    }

    @Test
    public void theTabShowsHotBrandsThatOpenTheirGoodsAndMoreBrands() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FashionShopFragment()).commitNow();
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("远山  1件商品", text(list, 1));
        row(list, 1).performClick();
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("brand_id"));
        tap(find(activity.getWindow().getDecorView(), "热门品牌 · 更多品牌"));
        assertEquals(FashionBrandListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
