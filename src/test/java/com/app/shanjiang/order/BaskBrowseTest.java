/*
 * Tests the bask post pages, BaskSingleActivity and its MySingleActivity subclass, against the
 * backend store as user 1001. Each test opens a page through Pages.open with a bask type and goods
 * id 101. It then taps through Pages and reads the view model's items and tags, or rows built
 * straight from the list adapter. The baskPosts list is copied before each test and the copy is
 * put back into the store's seed afterwards, because likes and deletes change it. The last test
 * checks the count that MainApp keeps and that logout clears.
 */
package com.app.shanjiang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.app.shanjiang.R;
import com.app.shanjiang.main.ImagesActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MySingleActivity;
import com.app.shanjiang.main.ShowLikeFragment;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Bask posts by tab and tag, likes, pictures, deleting my post, and the to-review count, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaskBrowseTest {
    /**
     * Shared by all tests and taken from the server once per class.
     */
    private static Store store;
    private JSONArray posts;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void signIn() {
        Pages.signIn("1001");
        MainApp.getAppInstance().user_id = "1001";
        // Round-trips the list through JSON to make a deep copy, so later edits to the live list
        // leave the saved posts unchanged.
        posts = JSONArray.parseArray(store.list("baskPosts").toJSONString());
    }

    @After
    public void restore() {
        // Puts the copied posts back under baskPosts and closes the pages that Pages opened.
        store.seed.put("baskPosts", posts);
        Pages.closeAll();
    }

    private static BaskSingleActivity open(Class<? extends BaskSingleActivity> page, BaskSingleTypeEnum type) throws Exception {
        // The type may be null, as it is for MySingleActivity. The goods id 101 is the same id
        // that the liked post's goods later carry.
        Intent intent = new Intent(MainApp.getAppInstance(), page).putExtra("baskSingleType", type).putExtra("goodsId", "101");
        return Pages.open(page, intent).get();
    }

    private static View row(BaskSingleActivity page, int position) {
        ListView list = (ListView) page.findViewById(R.id.bask_list);
        // Builds a fresh row from the adapter without a recycled view, so each call reflects the
        // item's current state. Taps on it reach the adapter's listeners.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void tabsAndTagsFilterThePosts() throws Exception {
        BaskSingleActivity page = open(BaskSingleActivity.class, BaskSingleTypeEnum.HOT_SALE);
        BaskSingleFragmentViewModel model = page.getBinding().getViewModel();
        // The hot-sale tab has three posts. The 女装 tag narrows them to two and marks tag 0 as
        // chosen, and a second tap brings back all three.
        assertEquals(3, model.items.size());
        Pages.tap(Pages.find(model.mBinding.cartFlowlayout, "女装"));
        assertEquals(2, model.items.size());
        assertTrue(model.tags.get(0).isChoose());
        Pages.tap(Pages.find(model.mBinding.cartFlowlayout, "女装"));
        assertEquals(3, model.items.size());

        // On 当前商品 there are two posts and tag 3 has its flag set. Choosing 质量很好 then leaves only
        // post 901.
        Pages.tap(Pages.find(page.getWindow().getDecorView(), "当前商品"));
        assertEquals(2, model.items.size());
        assertTrue(model.tags.get(3).getFlag());
        Pages.tap(Pages.find(model.mBinding.cartFlowlayout, "质量很好"));
        assertEquals("901", model.items.get(0).getBoId());
        assertEquals(1, model.items.size());

        Pages.tap(Pages.find(page.getWindow().getDecorView(), "我的关注"));
        assertEquals("901", model.items.get(0).getBoId());
    }

    @Test
    public void likeUnlikeAndPicturesOfAPost() throws Exception {
        BaskSingleActivity page = open(BaskSingleActivity.class, BaskSingleTypeEnum.HOT_SALE);
        BaskSingleFragmentViewModel model = page.getBinding().getViewModel();
        assertEquals("902", model.items.get(2).getBoId());
        // Post 902 is item 2 in the list but index 1 in the store. One tap sets its like to 1,
        // shows 1 on a rebuilt row and adds 1001 to the stored likes, and a second tap takes the
        // like back off.
        Pages.tap(row(page, 2).findViewById(R.id.bask_like_icon));
        assertEquals(1, model.items.get(2).getLike());
        assertEquals("1", ((TextView) row(page, 2).findViewById(R.id.bask_like_count)).getText().toString());
        assertTrue(store.list("baskPosts").getJSONObject(1).getJSONArray("likes").contains("1001"));
        Pages.tap(row(page, 2).findViewById(R.id.bask_like_icon));
        assertEquals(0, model.items.get(2).getLike());

        GridView pics = (GridView) row(page, 0).findViewById(R.id.bask_pics);
        // Tapping picture 1 opens ImagesActivity at index 1 with both of the post's two image
        // URLs.
        pics.performItemClick(null, 1, 1);
        Intent images = Pages.next(page);
        assertEquals(ImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(1, images.getIntExtra("ImagesActivity_index", 0));
        assertEquals(2, images.getStringArrayExtra("ImagesActivity_imgs").length);
    }

    @Test
    public void myPostIsDeletedAfterConfirmInDeleteMode() throws Exception {
        // My page lists one post, and its delete button is hidden until delete mode is on.
        MySingleActivity page = (MySingleActivity) open(MySingleActivity.class, null);
        BaskSingleFragmentViewModel model = page.getBinding().getViewModel();
        assertEquals(1, model.items.size());
        assertEquals(View.GONE, row(page, 0).findViewById(R.id.bask_delete).getVisibility());
        // mImgDel turns delete mode on, which the page records as change 1.
        Pages.tap(page.mImgDel);
        assertEquals(1, page.change);
        Pages.tap(row(page, 0).findViewById(R.id.bask_delete));
        // Cancel in the confirm dialog keeps the post. Only 删除 removes it, shows the toast and
        // brings up the no-posts layout.
        Pages.tap(Pages.inDialog("取消"));
        assertEquals(1, model.items.size());
        Pages.tap(row(page, 0).findViewById(R.id.bask_delete));
        Pages.tap(Pages.inDialog("删除"));
        assertEquals(0, model.items.size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.basksingle_nobakslayout).getVisibility());
        assertEquals(5, MainApp.getAppInstance().getAvailableCount());
        Pages.tap(page.findViewById(R.id.rtn));
        assertTrue(page.isFinishing());
    }

    @Test
    public void likedPostsOpenTheirGoodsAndRefuseDeletingOthersPosts() throws Exception {
        MySingleActivity page = (MySingleActivity) open(MySingleActivity.class, null);
        // The likes tab puts ShowLikeFragment into bask_container, and settle lets its load finish
        // before the list is read.
        Pages.tap(page.findViewById(R.id.bask_likes));
        ShowLikeFragment likes = (ShowLikeFragment) page.getSupportFragmentManager().findFragmentById(R.id.bask_container);
        Pages.settle();
        assertEquals("901", likes.mList.get(0).shId);
        View row = likes.mAdapter.getView(0, null, (ViewGroup) likes.getView());
        Pages.tap(row.findViewById(R.id.bask_comment));
        Intent goods = Pages.next(page);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id comes from MainApp's temporary goods data, which the tap filled in, not
        // from an intent extra.
        assertEquals("101", MainApp.getAppInstance().getTmpDataGoods().goodsId);
        Pages.tap(row.findViewById(R.id.bask_delete));
        // Confirming the delete of another user's liked post is refused with a toast, and the list
        // still holds its one post.
        Pages.tap(Pages.inDialog("删除"));
        assertEquals("只能删除自己的晒单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, likes.mList.size());
    }

    @Test
    public void toReviewCountIsKeptAndClearedAtLogout() throws Exception {
        // Page 0 with both other arguments null. Once the load settles the count reads 4, and
        // after logout it reads 0.
        MainApp.getAppInstance().getSingleList(0, null, null);
        Pages.settle();
        assertEquals(4, MainApp.getAppInstance().getAvailableCount());
        MainApp.getAppInstance().logout();
        assertEquals(0, MainApp.getAppInstance().getAvailableCount());
    }
}
