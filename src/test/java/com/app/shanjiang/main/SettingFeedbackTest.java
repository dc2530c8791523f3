/*
 * Checks the settings and feedback pages. The settings page loads contact details from the back
 * end and opens password change; on logout it clears the login, the single count and the order
 * goods list, then finishes. The feedback page refuses empty text and sends the rest to the
 * server's feedback list. The back-end server is started once for the class.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.AddressTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.app.shanjiang.R;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.tool.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Settings (contacts, logging out) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingFeedbackTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Test
    public void settingsShowTheContactsAndLogOut() throws Exception {
        // Signed in by writing the user id alone; the contact texts are awaited because they come
        // in a reply.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "1001").commit();
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView merchant = page.findViewById(R.id.tv_merchant_in_email);
        await(() -> merchant.getText().length() > 0);
        assertEquals("商家入驻请发邮件至：settle@example.com", merchant.getText().toString());
        assertEquals("400-000-0000", ((TextView) page.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("service@example.com", ((TextView) page.findViewById(R.id.tv_email)).getText().toString());

        page.findViewById(R.id.tv_modify_pwd).performClick();
        assertEquals(ModiPwdActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Both values are made non-empty first, so the reset done by logout can be seen.
        MainApp.getAppInstance().setSingleCount(2);
        MainApp.getAppInstance().orderGsList.add(new OrderItem());
        page.findViewById(R.id.btn_logout).performClick();
        assertFalse(Util.getLoginStatus(page));
        assertEquals(0, MainApp.getAppInstance().getSingleCount());
        assertTrue(MainApp.getAppInstance().orderGsList.isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        // The last entry of this list is expected to hold the text sent in this test.
        JSONArray kept = BackendServer.start().store().list("feedback");
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_content)).setText("希望多上新品");
        page.findViewById(R.id.btn_submit).performClick();
        // Waiting until the page finishes means the reply has been handled before the toast and
        // the stored text are checked.
        await(page::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望多上新品", kept.getJSONObject(kept.size() - 1).getString("content"));
    }
}
