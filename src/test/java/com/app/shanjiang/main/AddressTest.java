/*
 * Exercises the address list pages, NewUserAddrsActivity and UserAddrsActivity, together with the
 * address editor, against user 1002 on the local backend. signIn gives that user a fresh, empty
 * address list before every test. That list is the backend's own data, so tests can seed it, watch
 * the pages change it and assert on it directly. Editors are started from the Intents the list
 * page launched, and results are fed back with receiveResult. Because replies arrive
 * asynchronously, await repeatedly idles the main looper until a condition holds.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** My delivery addresses: the list, adding, editing, deleting, the default and an order's pick. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * The backend's live list for user 1002, replaced before each test so that no test sees
     * another's addresses.
     */
    private JSONArray addresses;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // Writing the user id into the app's prefs is what signs the pages in as 1002.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1002").commit();
        JSONObject user = BackendServer.start().store().user("1002");
        addresses = new JSONArray();
        user.put("addressList", addresses);
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class).setup().get();
        // An empty list shows its no-address text once loading has finished.
        await(() -> page.text_no.getVisibility() == View.VISIBLE);

        // The first address is added as the default one; an empty field is refused.
        page.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(page).getNextStartedActivityForResult().intent;
        // With no addresses yet, the first new one is requested as the default.
        assertTrue(add.getBooleanExtra("set_default", false));
        UserAddressDetailActivity editor = Robolectric.buildActivity(UserAddressDetailActivity.class, add).setup().get();
        // The detailed address is left empty, so saving is refused with a toast.
        type(editor, "小远", "13800000002", "浙江省", "杭州市", "西湖区", "");
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_address)).setText("文三路1号");
        editor.findViewById(R.id.btn_save).performClick();
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The saved address reached the backend flagged as the default.
        assertEquals(1, addresses.getJSONObject(0).getIntValue("default"));

        // Delivering the editor's result is what makes the list page reload from the backend.
        shadowOf(page).receiveResult(add, Activity.RESULT_OK, null);
        await(() -> page.listview.getAdapter() != null && page.listview.getAdapter().getCount() == 1);
        // row builds a fresh view from the adapter; its edit and delete views are used for the
        // clicks below.
        View row = row(page.listview, 0);
        assertEquals("小远  13800000002", ((TextView) row.findViewById(R.id.tv_consignee)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // Editing opens the editor on the row's address and saves the change.
        row.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        UserAddressDetailActivity editor2 = Robolectric.buildActivity(UserAddressDetailActivity.class, edit).setup().get();
        // The editor fills its fields asynchronously, so the test waits until the consignee
        // appears.
        await(() -> "小远".equals(((EditText) editor2.findViewById(R.id.et_consignee)).getText().toString()));
        ((EditText) editor2.findViewById(R.id.et_consignee)).setText("阿远");
        editor2.findViewById(R.id.btn_save).performClick();
        await(editor2::isFinishing);
        assertEquals("阿远", addresses.getJSONObject(0).getString("consignee"));

        // Deleting asks first; the emptied list shows its text.
        row.findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog sends the delete; the test then waits for the backend list to
        // become empty.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> addresses.isEmpty());
        assertEquals(View.VISIBLE, page.text_no.getVisibility());
    }

    @Test
    public void tappingARowMakesItTheDefaultAndClosesAnOrdersPick() throws Exception {
        addresses.add(address("2101", 1));
        addresses.add(address("2102", 0));
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), NewUserAddrsActivity.class).putExtra("isOrder", true);
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class, pick).setup().get();
        await(() -> page.listview.getAdapter() != null);
        // The page takes its default id from the address flagged 1.
        assertEquals("2101", page.defautAddressId);

        // Picking row 1 in order mode makes it the default, clears the flag on the other and
        // returns its id.
        shadowOf(page.listview).performItemClick(1);
        await(page::isFinishing);
        assertEquals(1, addresses.getJSONObject(1).getIntValue("default"));
        assertEquals(0, addresses.getJSONObject(0).getIntValue("default"));
        assertEquals("2102", shadowOf(page).getResultIntent().getStringExtra("address_id"));
    }

    @Test
    public void deletingTheDefaultMovesIt() throws Exception {
        addresses.add(address("2101", 0));
        addresses.add(address("2102", 1));
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class).setup().get();
        await(() -> page.listview.getAdapter() != null);
        // Row 1 is the default one. Deleting it should pass the flag to 2101, and the page stays
        // open.
        row(page.listview, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> addresses.size() == 1 && addresses.getJSONObject(0).getIntValue("default") == 1);
        assertFalse(page.isFinishing());
    }

    @Test
    public void aDoubleTappedDeleteConfirmedTwiceDeletesTheRowOnce() throws Exception {
        addresses.add(address("2101", 1));
        addresses.add(address("2102", 0));
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class).setup().get();
        await(() -> page.listview.getAdapter() != null);
        // The row view is taken once, so both delete taps refer to position 0 and open two
        // dialogs.
        View row = row(page.listview, 0);
        row.findViewById(R.id.tv_delete).performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        row.findViewById(R.id.tv_delete).performClick();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by both confirmations before the page's list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The row that moved up into the deleted one's place stays.
        assertEquals(1, page.addressList.size());
        assertEquals("2102", page.addressList.get(0).getAddressId());
        await(() -> addresses.size() == 1);
        assertEquals("2102", addresses.getJSONObject(0).getString("addressId"));
    }

    @Test
    public void anAddressAddedAfterAReloadFoundNoneIsTheDefault() throws Exception {
        addresses.add(address("2101", 1));
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class).setup().get();
        await(() -> page.listview.getAdapter() != null);
        addresses.clear(); // deleted on the old address page
        // Reloading finds no addresses, so the next add must again be requested as the default.
        page.loadAddress();
        await(() -> page.text_no.getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_add).performClick();
        assertTrue(shadowOf(page).getNextStartedActivityForResult().intent.getBooleanExtra("set_default", false));
    }

    @Test
    public void tenAddressesAreTheLimit() throws Exception {
        // Ids run from "220" to "229", and only the first one is the default.
        for (int i = 0; i < 10; i++) addresses.add(address("22" + i, i == 0 ? 1 : 0));
        NewUserAddrsActivity page = Robolectric.buildActivity(NewUserAddrsActivity.class).setup().get();
        await(() -> page.addressList.size() == 10);
        page.findViewById(R.id.btn_add).performClick();
        assertEquals("最多只能添加10个收货地址", ShadowToast.getTextOfLatestToast());
        // Reaching the limit shows a toast instead of starting the editor.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theOldPageListsPicksAndDeletes() throws Exception {
        addresses.add(address("2101", 1));
        addresses.add(address("2102", 0));
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), UserAddrsActivity.class).putExtra("isOrder", true);
        UserAddrsActivity page = Robolectric.buildActivity(UserAddrsActivity.class, pick).setup().get();
        await(() -> page.listview.getAdapter() != null && page.listview.getAdapter().getCount() == 2);
        row(page.listview, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The default one went: the one left becomes the default.
        await(() -> addresses.size() == 1 && addresses.getJSONObject(0).getIntValue("default") == 1);
        await(() -> "2102".equals(page.defautAddressId));
        // A row's tap picks it for the order, and the page closes with it.
        shadowOf(page.listview).performItemClick(0);
        await(page::isFinishing);
        assertEquals("2102", shadowOf(page).getResultIntent().getStringExtra("address_id"));
    }

    /**
     * Builds an address with the seven location and time fields empty. The consignee and address
     * text are derived from the id, so "2101" yields text ending in 2101.
     */
    private static JSONObject address(String id, int isDefault) {
        JSONObject a = new JSONObject(true);
        a.put("addressId", id);
        a.put("userId", "1002");
        for (String k : new String[] {"province", "city", "district", "bestTime", "provinceText", "cityText", "districtText"}) {
            a.put(k, "");
        }
        a.put("consignee", "收货人" + id);
        a.put("mobile", "13800000002");
        a.put("address", "地址" + id);
        a.put("default", isDefault);
        return a;
    }

    /**
     * Values go to the six fields in the order of ids, so exactly six values must be passed; an
     * empty string leaves a field blank.
     */
    private static void type(Activity editor, String... values) {
        int[] ids = {R.id.et_consignee, R.id.et_mobile, R.id.et_province, R.id.et_city, R.id.et_district, R.id.et_address};
        for (int i = 0; i < ids.length; i++) ((EditText) editor.findViewById(ids[i])).setText(values[i]);
    }

    /**
     * With a null convertView the adapter builds a new view on each call, so repeated calls return
     * different views.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Checks the condition first and returns at once if it already holds. Otherwise it fails with
     * "timed out" once 10 seconds have passed, and between checks it sleeps 20 ms and then idles
     * the main looper.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
