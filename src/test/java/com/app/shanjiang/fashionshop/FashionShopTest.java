package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The fashion-shop tab (area A20): the hot brands from the back end, a brand's goods, more brands. */
@RunWith(RobolectricTestRunner.class)
public class FashionShopTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theTabShowsHotBrandsThatOpenTheirGoodsAndMoreBrands() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FashionShopFragment tab = new FashionShopFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("远山  1件商品", ((TextView) row(list, 1)).getText().toString());

        row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandGoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("brand_id"));
        tap(find(activity.getWindow().getDecorView(), "热门品牌 · 更多品牌"));
        assertEquals(FashionBrandListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
