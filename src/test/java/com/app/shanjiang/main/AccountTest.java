/*
 * Covers registration, third-party sign-in and binding, password change and recovery, and setting
 * a referrer, all against the local backend. The shared Store, taken once in startBackEnd, lets
 * tests read the SMS codes the backend issued and the stored accounts. Tests can also add accounts
 * directly and then observe the backend changing those same objects. Form input and waiting go
 * through LoginTest.type and LoginTest.settle. The signed-in state is read back through
 * UserInfoCache.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.LoginTest.settle;
import static com.app.shanjiang.main.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.user.activity.BindingUserActivity;
import com.app.shanjiang.user.activity.ReferrerActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.tencent.connect.auth.a_2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Account: registering, third-party login and binding, passwords, the referrer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Set once for the class and shared by all helpers below, so accounts added by one test stay
     * in the store for the others.
     */
    private static Store store;
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @After
    public void signInAsNoOne() {
        // Clearing the property after every test keeps one test's third-party account id from
        // reaching the next test.
        System.clearProperty("stub.share.userId");
    }

    @Test
    public void registerWithCodeAndReferrerLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btn_reg.performClick();
        settle();
        assertTrue(login.registerFragment.isVisible());
        assertFalse(login.loginFragment.isVisible());
        // The register fragment's root view, searched for the form fields below.
        View form = login.registerFragment.view;

        // This number is already registered, so asking for a code is refused with a toast.
        type(form, R.id.edit_phone, "13800000001");
        form.findViewById(R.id.txt_resetId).performClick();
        settle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edit_phone, "13900000011");
        form.findViewById(R.id.txt_resetId).performClick();
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The button text turns into a countdown once a code has been sent.
        assertTrue(((TextView) form.findViewById(R.id.txt_resetId)).getText().toString().endsWith("秒后重发"));

        // A code that differs from the issued one is rejected, and the toast shows the code error.
        type(form, R.id.edit_check_code, "000000x");
        type(form, R.id.edit_password, "abc123");
        form.findViewById(R.id.btn_check_code).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edit_recommend_phone, "13800000002");
        type(form, R.id.edit_check_code, code("13900000011"));
        form.findViewById(R.id.btn_check_code).performClick();
        // The referrer confirmation dialog appears at once on the click, before any request is
        // made.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认推荐人手机号：13800000002", ((TextView) confirm.findViewById(R.id.dialog_info)).getText());
        confirm.findViewById(R.id.btn_sure).performClick();
        settle();

        // byPhone fails the test with an AssertionError if the backend created no account for this
        // number.
        JSONObject user = byPhone("13900000011");
        assertEquals("13800000002", user.getString("referrer"));
        assertEquals(user.getString("user_id"), UserInfoCache.getInstance().getUserId(app));
        assertTrue(login.isFinishing());
    }

    @Test
    public void startingSignedInWithoutABoundPhoneForcesBinding() {
        app.getSharedPreferences(UserInfoCache.USER, Context.MODE_PRIVATE).edit()
                .putString("mkf_user_id", "1003").putString("user_name", "qq-old-1").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(BindingUserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfoCache.getInstance().isLogin(app));
    }

    @Test
    public void thirdPartyAccountWithoutPhoneGoesOnToBinding() throws Exception {
        // Sets the third-party account id used during sign-in; the @After method clears it again.
        System.setProperty("stub.share.userId", "qq-new-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.setting_login_qq).performClick();
        settle();
        // The QQ sign-in page, then its prompt to keep the account.
        WebView page = a_2.e((a_2) ShadowDialog.getLatestDialog());
        // Loading the completion URL is how the sign-in page reports that it has finished.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "auth://complete");
        ViewGroup prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) prompt.getChildAt(0)).getChildAt(1).performClick();
        settle();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingUserActivity.class.getName(), next.getComponent().getClassName());
        // The account is not signed in until a phone is bound, but the login type is already
        // recorded.
        assertFalse(UserInfoCache.getInstance().isLogin(app));
        assertEquals("QQ", UserInfoCache.getInstance().getUserLoginType(app));

        // The binding page starts from the Intent that sign-in produced, so it sees the same
        // extras.
        BindingUserActivity binding = Robolectric.buildActivity(BindingUserActivity.class, next).setup().get();
        type(binding, R.id.edit_phone, "13900000012");
        binding.findViewById(R.id.get_code_tv).performClick();
        settle();
        // A one-digit code cannot match the issued code, so binding fails and the page stays open.
        type(binding, R.id.edit_code, "1");
        // With a referrer no event 65545 goes to the home screens other test classes left open.
        type(binding, R.id.edit_recommend_phone, "13800000001");
        binding.findViewById(R.id.submit_btn).performClick();
        // Each submit first asks for confirmation, and the request goes out only after the confirm
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirmButton).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.isFinishing());

        type(binding, R.id.edit_code, code("13900000012"));
        binding.findViewById(R.id.submit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirmButton).performClick();
        settle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // After binding, the stored user name becomes the bound phone number.
        assertEquals("13900000012", UserInfoCache.getInstance().getUserName(app));
        assertEquals("13800000001", byPhone("13900000012").getString("referrer"));
        assertEquals(byPhone("13900000012").getString("user_id"), UserInfoCache.getInstance().getUserId(app));
        assertTrue(binding.isFinishing());

        // The account now has a phone: the next sign-in logs straight in.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The property still holds the same third-party id, so this second sign-in reaches the
        // account that now has a phone.
        login.findViewById(R.id.setting_login_wx).performClick();
        settle();
        assertEquals("微信", UserInfoCache.getInstance().getUserLoginType(app));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signInPageWithAFailedCertificateIsNotLoadedOnContinue() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.setting_login_qq).performClick();
        settle();
        WebView page = a_2.e((a_2) ShadowDialog.getLatestDialog());
        // A one-element array lets the anonymous handler record which of its methods was called.
        String[] answer = {null};
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("cancel", answer[0]);
    }

    @Test
    public void changedPasswordLogsOut() throws Exception {
        JSONObject user = account("2001", "13900000013", "old123");
        UserInfoCache.getInstance().setUserId(app, "2001");
        ModiPwdActivity page = Robolectric.buildActivity(ModiPwdActivity.class).setup().get();
        type(page, R.id.edit_old_password, "old123");
        type(page, R.id.edit_password, "new123");
        // The mismatch is caught on the page without any request being sent, so no settle is
        // needed before the toast check.
        type(page, R.id.edit_password_twice, "new12");
        page.findViewById(R.id.btn_sumbit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edit_password_twice, "new123");
        page.findViewById(R.id.btn_sumbit).performClick();
        settle();
        // user is the same object the backend stores, so the new password is visible on it
        // directly.
        assertEquals("new123", user.getString("password"));
        assertFalse(UserInfoCache.getInstance().isLogin(app));
        assertTrue(page.isFinishing());
    }

    @Test
    public void recoveredPasswordIsReset() throws Exception {
        JSONObject user = account("2002", "13900000014", "old123");
        Activity getback = Robolectric.buildActivity(GetbackPwdActivity.class).setup().get();
        // This number has no account, and the page reports it as unregistered.
        type(getback, R.id.edt_phone, "13900000015");
        getback.findViewById(R.id.btn_sumbit).performClick();
        settle();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        type(getback, R.id.edt_phone, "13900000014");
        getback.findViewById(R.id.btn_sumbit).performClick();
        settle();
        Intent next = shadowOf(getback).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());

        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        // The resend text starts out not clickable when the page opens.
        assertFalse(reset.txt_reset.isClickable());
        type(reset, R.id.edit_code, code("13900000014"));
        type(reset, R.id.edit_password, "new123");
        type(reset, R.id.edit_password_twice, "new123");
        reset.btn_sumbit.performClick();
        settle();
        assertEquals("new123", user.getString("password"));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void referrerIsCheckedConfirmedAndRecorded() throws Exception {
        JSONObject user = account("2003", "13900000016", "abc123");
        UserInfoCache.getInstance().setUserId(app, "2003");
        Activity page = Robolectric.buildActivity(ReferrerActivity.class).setup().get();
        // An empty field and a seven-digit number are each refused with their own toast before any
        // request goes out.
        page.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入推荐人手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.referrer_et, "1380000");
        page.findViewById(R.id.submit_btn).performClick();
        assertEquals("手机号不规范，请重新输入", ShadowToast.getTextOfLatestToast());

        type(page, R.id.referrer_et, "13800000001");
        page.findViewById(R.id.submit_btn).performClick();
        // The request is sent only after the dialog's confirm view is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialogCtueOk).performClick();
        settle();
        assertEquals("13800000001", user.getString("referrer"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /**
     * Returns the last code the backend stored for this phone in its smsCodes object, or null if
     * none was sent.
     */
    private static String code(String phone) {
        return store.object("smsCodes").getString(phone);
    }

    /**
     * Scans the stored users in order and returns the first one whose phone matches.
     */
    private static JSONObject byPhone(String phone) {
        for (Object o : store.list("users")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) return (JSONObject) o;
        }
        throw new AssertionError("no account " + phone);
    }

    /**
     * The ordered JSONObject keeps keys in insertion order. The object is added to the store's
     * users list and returned unchanged, so later backend edits show up on it.
     */
    private static JSONObject account(String id, String phone, String password) {
        JSONObject user = new JSONObject(true);
        user.put("user_id", id);
        user.put("phone", phone);
        user.put("password", password);
        user.put("orders", new JSONArray());
        store.list("users").add(user);
        return user;
    }
}
