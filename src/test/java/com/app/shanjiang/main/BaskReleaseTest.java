/*
 * Robolectric tests of posting a review with tags and photos. One path starts from an order in
 * ReleaseSingleActivity. Another picks bought goods through ReleaseSingleActivity2 and the paged
 * SelectSingleActivity. A third covers a picker whose first pull finds nothing. Each test signs in
 * as 1001 and snapshots the store's baskPosts; afterwards the snapshot is put back into store.seed
 * and all pages are closed, so one test's posts do not reach the next. Photos are three-byte temp
 * files handed back through the photo_bundle extra, as the gallery page would return them.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.photo.SelectPhotoActivity;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import backend.Store;

/** Writing a review with tags and photos, from an order and from the goods picker, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaskReleaseTest {
    private static Store store;
    /**
     * Snapshot of baskPosts taken before each test and restored after it.
     */
    private JSONArray posts;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Before
    public void signIn() {
        Pages.signIn("1001");
        MainApp.getAppInstance().user_id = "1001";
        // Serialising and parsing again gives a copy that later posts in the store do not change.
        posts = JSONArray.parseArray(store.list("baskPosts").toJSONString());
    }

    @After
    public void restore() {
        store.seed.put("baskPosts", posts);
        Pages.closeAll();
    }

    @Test
    public void reviewFromOrderWithTagsAndPhotoIsPosted() throws Exception {
        // The order extras give goods 104, spec 1041 and order O1004. The page then shows that
        // goods' name and keeps img_more hidden.
        Intent order = new Intent().putExtra("gsId", 104).putExtra("specId", "1041").putExtra("isBask", 1).putExtra("orderNo", "O1004");
        ReleaseSingleActivity page = Pages.open(ReleaseSingleActivity.class, order.setClass(MainApp.getAppInstance(), ReleaseSingleActivity.class)).get();
        assertEquals("运动鞋", page.txt_name.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.img_more).getVisibility());
        assertEquals(7, page.tagLayout.getChildCount());
        // Tapping the third of seven tags marks impressList index 2. That tag is posted as id "3",
        // as checked below.
        Pages.tap(page.tagLayout.getChildAt(2));
        assertTrue(page.impressList.get(2).isChoose());

        // The photo check comes before the text check: with no photo the toast asks for one, and
        // only after a photo is added does it ask for the review text.
        Pages.tap(page.findViewById(R.id.btn_save));
        assertEquals("选择图片", ShadowToast.getTextOfLatestToast());
        // Grid cell 0 opens a choice dialog; its first item starts SelectPhotoActivity for a
        // result.
        page.mGridView.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo().getPath());
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photo_bundle", photos));
        // One returned photo brings the grid's count to 2.
        assertEquals(2, page.mGridView.getAdapter().getCount());

        Pages.tap(page.findViewById(R.id.btn_save));
        assertEquals("请写下你的评价", ShadowToast.getTextOfLatestToast());
        page.edtContent.setText("舒服");
        // The counter shows typed length over 140: two characters give "2/140".
        assertEquals("2/140", page.txt_num.getText().toString());
        Pages.tap(page.findViewById(R.id.btn_save));
        assertEquals("晒单发布成功", page.textView_msg.getText().toString());
        // The newest post sits at index 0 of the store list.
        JSONObject post = store.list("baskPosts").getJSONObject(0);
        assertEquals("104", post.getString("goodsId"));
        assertEquals("[\"3\"]", post.getJSONArray("impress").toJSONString());
        // The message button returns RESULT_OK and finishes the page.
        Pages.tap(page.textView_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anotherBoughtGoodsIsPickedFromPagedList() throws Exception {
        // Opened with no intent, the page still shows goods 104, and the picker request carries
        // that id as gsId.
        ReleaseSingleActivity2 page = Pages.open(ReleaseSingleActivity2.class, null).get();
        assertEquals("运动鞋", page.txt_name.getText().toString());
        Pages.tap(page.findViewById(R.id.line_baobei));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(104, pick.getIntExtra("gsId", 0));
        SelectSingleActivity select = Pages.open(SelectSingleActivity.class, pick).get();
        // The first page holds three goods. A footer pull appends one (4), and a header pull
        // reloads the first page (3).
        assertEquals(3, select.listview.getAdapter().getCount());
        assertTrue(select.isCanRefresh());
        select.onFooterRefresh(select.pv);
        Pages.settle();
        assertEquals(4, select.singleList.size());
        select.onHeaderRefresh(select.pv);
        Pages.settle();
        assertEquals(3, select.singleList.size());
        // Picking row 1 marks its check image and sets RESULT_OK. Feeding that result back
        // switches the page to the picked goods and its date.
        select.listview.performItemClick(null, 1, 1);
        View check = select.listview.getAdapter().getView(1, null, select.listview).findViewById(R.id.item_check);
        assertEquals(R.drawable.single_selected, shadowOf(((android.widget.ImageView) check).getDrawable()).getCreatedFromResId());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent chosen = shadowOf(select).getResultIntent();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertEquals("针织衫", page.txt_name.getText().toString());
        assertEquals("2025-12-06", page.txt_date.getText().toString());

        // The result is delivered directly with three photos, skipping the gallery dialog; the
        // post records photos as 3.
        page.onActivityResult(0, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photo_bundle",
                new ArrayList<>(java.util.Arrays.asList(photo().getPath(), photo().getPath(), photo().getPath()))));
        Pages.tap(page.findViewById(R.id.btn_save));
        assertEquals("请写下你的评价", ShadowToast.getTextOfLatestToast());
        page.edtContent.setText("合身");
        Pages.tap(page.findViewById(R.id.btn_save));
        // This page's success text differs from ReleaseSingleActivity's.
        assertEquals("上传成功", page.textView_msg.getText().toString());
        assertEquals("102", store.list("baskPosts").getJSONObject(0).getString("goodsId"));
        assertEquals(3, store.list("baskPosts").getJSONObject(0).getIntValue("photos"));
    }

    @Test
    public void aPullWithNothingToReviewEndsAndTheNextPullListsAgain() throws Exception {
        // User 1002 has nothing to review, so the pull ends with the header, child 0, hidden.
        // After switching back to 1001, a new pull lists three again.
        MainApp.getAppInstance().user_id = "1002";
        SelectSingleActivity select = Pages.open(SelectSingleActivity.class, null).get();
        select.pv.headerInitRefreshing();
        Pages.settle();
        assertEquals(View.GONE, select.pv.getChildAt(0).getVisibility());
        MainApp.getAppInstance().user_id = "1001";
        select.pv.headerInitRefreshing();
        Pages.settle();
        assertEquals(3, select.listview.getAdapter().getCount());
    }

    /**
     * Only the path is used, so three bytes are enough content.
     */
    private static File photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }
}
