/*
 * Drives the login screen under Robolectric against a back-end server started once for the class.
 * One test checks that a phone login stores the user's id, token, login type and push alias, then
 * closes with RESULT_OK. The other checks that a rejected password leaves the user logged out and
 * shows the server's message. Clicks run on the main looper at once, but server replies come from
 * background threads, so each test calls settle after submitting and only then asserts.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.app.shanjiang.R;
import com.app.shanjiang.user.common.UserInfoCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Account: logging in, registering and the login state, against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Shared by both tests; used to compare the token the cache keeps with the one the server
     * holds for user 1001.
     */
    static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Test
    public void phoneLoginKeepsTheUserAndCloses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment form = login.loginFragment;
        // Only the password is filled at first, so the first submit is expected to stop at the
        // missing-phone toast.
        type(login, R.id.edit_password, "123456");
        login.findViewById(R.id.btn_login_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_phone, "13800000001");
        // The eye toggle must switch the password field to the visible input type, and the login
        // that follows must still succeed.
        login.findViewById(R.id.image_hide).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, form.edit_password.getInputType());
        login.findViewById(R.id.btn_login_submit).performClick();
        // Without waiting here the cache checks would run before the login reply had been handled.
        settle();

        Context app = RuntimeEnvironment.getApplication();
        UserInfoCache cache = UserInfoCache.getInstance();
        assertTrue(cache.isLogin(app));
        assertEquals("1001", cache.getUserId(app));
        assertEquals(store.user("1001").getString("token"), cache.getToken(app));
        assertEquals("手机登录", cache.getUserLoginType(app));
        assertEquals("1001", app.getSharedPreferences("jpush_standin", 0).getString("alias", "")); // push alias
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_password, "wrong1");
        login.findViewById(R.id.btn_login_submit).performClick();
        settle();

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoCache.getInstance().isLogin(login));
        assertFalse(login.isFinishing());
    }

    /**
     * Searching from the decor view reaches any field in the window, fragment views included.
     */
    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /**
     * The view with this id must be an EditText: another type makes the cast throw
     * ClassCastException, and an id not in the tree gives a NullPointerException.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the replies that arrive on background threads stop coming. */
    static void settle() throws InterruptedException {
        // quiet holds the time of the last run of queued work. The loop ends after 800 ms with
        // nothing queued, or 15 s in all. Example: a reply run at 300 ms moves quiet to 300, so
        // the loop ends near 1100 ms.
        long quiet = System.currentTimeMillis();
        long end = quiet + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 800) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            // The 20 ms pause lets background threads post their replies between checks.
            Thread.sleep(20);
        }
    }
}
