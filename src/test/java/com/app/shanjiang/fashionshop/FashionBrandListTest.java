package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The fashion brand list (area A20): brands, the "no more" footer, the sort popup, a brand's goods. */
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
}
