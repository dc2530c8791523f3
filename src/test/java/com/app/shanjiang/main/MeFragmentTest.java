/*
 * Opens the Me tab of the home screen with user 1001 signed in through shared preferences, then
 * checks what it builds from the back end. That covers the unpaid badge, the favourites count, the
 * dashes shown when logged out, the logistics cards, the link cells, the first-visit tips and
 * guide, and the avatar flow through camera or gallery, crop and upload. Each test builds a fresh
 * HomeActivity through openMe or openCell and keeps its controller so the After hook can pause,
 * stop and destroy it. Because replies arrive off the main thread, assertions are wrapped in
 * AddressTest.await.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.AddressTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.utils.SPUtils;
import com.app.shanjiang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackendServer;

/** The Me page: the summary and the unpaid red dot, the member tips, the guide, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Set by openMe or openCell; stays null when a test fails before building, which close checks
     * for.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        // The id is committed before any activity is built, so each page loads as user 1001.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1001").putBoolean("binding", true).commit();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MeFragment openMe() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Waits until the home page shows open_red_time, so the switch to the Me tab comes after
        // the home content has loaded.
        await(() -> home.findViewById(R.id.open_red_time).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.layout_me).performClick();
        // Runs the fragment transaction the click queued, so meFragment is set and its views exist
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home.meFragment;
    }

    @Test
    public void summaryRedDotAndLoggedOutDashes() throws Exception {
        MeFragment me = openMe();
        TextView waitPay = home.findViewById(R.id.tv_wait_pay);
        await(() -> waitPay.getVisibility() == View.VISIBLE);
        assertEquals("1", waitPay.getText().toString());
        // The expected count is the size of user 1001's favorites array, taken as 0 when the array
        // is absent.
        com.alibaba.fastjson.JSONArray likes = BackendServer.start().store().user("1001").getJSONArray("favorites");
        assertEquals(String.valueOf(likes == null ? 0 : likes.size()), ((TextView) home.findViewById(R.id.logined_goods_like)).getText().toString());
        // Showing the Me tab must hide the open_red_time view that openMe waited for.
        assertEquals(View.GONE, home.findViewById(R.id.open_red_time).getVisibility());

        // An empty user id counts as logged out; onResume is called by hand so the page rereads it
        // without a rebuild.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "").commit();
        me.onResume();
        assertEquals("--", ((TextView) home.findViewById(R.id.logined_goods_like)).getText().toString());
        assertEquals(View.GONE, waitPay.getVisibility());
    }

    @Test
    public void aSentOrderShowsItsLogisticsCardThatOpensIt() throws Exception {
        openMe();
        android.view.ViewGroup cards = home.findViewById(R.id.logistics_layout);
        // Exactly one card is expected for user 1001's sent order, and clicking it must pass that
        // order number on.
        await(() -> cards.getChildCount() == 1);
        assertEquals("待收货", ((TextView) cards.findViewById(R.id.tv_logistics_status)).getText().toString());
        cards.getChildAt(0).performClick();
        assertEquals("O1003", shadowOf(home).getNextStartedActivity().getStringExtra("order_no"));
    }

    @Test
    public void logisticsHiddenForAnEmptyListShowForTheNextUsersOrder() throws Exception {
        // For 1002 the layout goes GONE; signing in as 1001 and resuming must show it again with
        // its divider, so an empty list must not leave it hidden for good.
        com.app.shanjiang.user.Pages.signIn("1002");
        openCell(R.id.logistics_layout);
        android.view.ViewGroup cards = home.findViewById(R.id.logistics_layout);
        await(() -> cards.getVisibility() == View.GONE);
        com.app.shanjiang.user.Pages.signIn("1001");
        home.meFragment.onResume();
        await(() -> cards.getChildCount() == 1);
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.logistics_line).getVisibility());
    }

    @Test
    public void aVisitorsCreateCellAsksForLogin() throws Exception {
        // An empty id makes a visitor, for whom the create cell must open the login screen.
        com.app.shanjiang.user.Pages.signIn("");
        openCell(R.id.rel_create_retail).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myShopCellShowsOnce() throws Exception {
        com.app.shanjiang.user.Pages.signIn("1002");
        // Counts every view in the window whose text is the shop label; exactly one means the cell
        // was not added twice.
        openCell(R.id.rel_my_retail);
        java.util.ArrayList<View> cells = new java.util.ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(cells, "我的店铺", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, cells.size());
    }

    /** Opens the Me tab and waits for its link cell of this id. */
    private View openCell(int id) throws Exception {
        // Unlike openMe this neither waits for the home content nor idles the looper; it waits for
        // the cell itself, so it also serves cells that appear later.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        home.findViewById(R.id.layout_me).performClick();
        await(() -> home.findViewById(id) != null);
        return home.findViewById(id);
    }

    @Test
    public void memberTipsAndTheGuideShowOnce() throws Exception {
        // Send true and MemberDialog false set up the first visit; afterwards MemberDialog must be
        // true and the guide flag set, so neither shows again.
        SPUtils.put("Send", true);
        SPUtils.put("MemberDialog", false);
        openMe();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("今日有新品上架", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue((boolean) SPUtils.get("MemberDialog", false));
        assertTrue(com.app.shanjiang.util.SharedSetting.isUserCenterShowGuide(home, false));
    }

    /** External storage whose root cannot be written: the app's cache folder on it still can. */
    @org.robolectric.annotation.Implements(android.os.Environment.class)
    public static class NoStorageRoot extends ShadowEnvironment {
        /**
         * A root that does not exist cannot be written, so the photo file under it cannot be
         * created.
         */
        @org.robolectric.annotation.Implementation
        protected static java.io.File getExternalStorageDirectory() {
            return new java.io.File("/nonexistent/sdcard");
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = NoStorageRoot.class)
    public void aCameraPhotoWhoseCropFileCannotBeMadeOpensNoCrop() throws Exception {
        // With the camera permission granted beforehand, the click goes straight to the capture
        // intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MeFragment.PERMISSIONS_CAMERA);
        openMe();
        home.findViewById(R.id.user_head_img).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An OK result with an empty intent stands for a photo taken; since no crop file could be
        // made, no crop is started.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void anAvatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MeFragment.PERMISSIONS_STORAGE);
        MeFragment me = openMe();
        home.findViewById(R.id.user_head_img).performClick();
        android.support.v7.app.AlertDialog chooser = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image returns as a content Uri; the fragment must answer with a crop intent
        // and have set mCutUri by then.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertNotNull(me.mCutUri);
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The cropped picture goes up as the part "head".
        JSONObject user = BackendServer.start().store().user("1001");
        // A non-zero avatarSize for user 1001 on the server shows the upload arrived.
        await(() -> user.getIntValue("avatarSize") > 0);
    }
}
