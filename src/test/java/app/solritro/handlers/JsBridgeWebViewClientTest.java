package app.solritro.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomWebView;
import com.app.shanjiang.user.common.UserInfoCache;
import com.tencent.smtt.export.external.interfaces.JsResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** Web pages: the promotion page's buttons and the sdjj:// links of its page, which drive the bridge. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeWebViewClientTest {

    /**
     * The share test reads it under synchronized (store) while it polls for a new record.
     */
    private static backend.Store store;
    private static List<JSONObject> records;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
        records = store.records;
    }

    private PromotionDetailActivity open(String url) {
        // The page URL goes in the extra PromotionDetailActivity_activeUrl and the title-bar text
        // in title, as the first test checks.
        Intent intent = new Intent().putExtra("PromotionDetailActivity_activeUrl", url).putExtra("title", "限时活动");
        // setup() takes the activity through create, start and resume, so its web view exists and
        // has its URL when this returns.
        return Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
    }

    private static String lastUrl(CustomWebView web) {
        // Idling the main looper first lets any load queued on it run before the shadow's last
        // loaded URL is read. Script answers to the page show up there as javascript: URLs.
        shadowOf(Looper.getMainLooper()).idle();
        // CustomWebView holds the platform WebView as its first child, and that child's shadow
        // records what was loaded.
        return shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    private static void link(CustomWebView web, String url) {
        // Hands the URL straight to the client installed on the inner view, as a tapped link
        // would, and requires the client to claim it by returning true.
        assertTrue(shadowOf((android.webkit.WebView) web.getChildAt(0)).getWebViewClient()
                .shouldOverrideUrlLoading((android.webkit.WebView) web.getChildAt(0), url));
    }

    @Test
    public void promotionPageGoesBackThroughItsHistoryThenCloses() {
        String page = JsonRequest.HOST + "m=Web&a=page&id=promo";
        PromotionDetailActivity activity = open(page);
        assertEquals(page, lastUrl(activity.webview));
        assertEquals("限时活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        android.webkit.WebView inner = (android.webkit.WebView) activity.webview.getChildAt(0);
        // The inner view must never allow mixed content, so it never loads http resources into an
        // https page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, inner.getSettings().getMixedContentMode());
        // canGoBack is set on the shadow, so the test rather than real history chooses which
        // branch the back button takes.
        shadowOf(inner).setCanGoBack(true);
        activity.findViewById(R.id.btn_back).performClick();
        // With history, back calls goBack once and leaves the activity open. Without history, it
        // finishes the activity.
        assertEquals(1, shadowOf(inner).getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        shadowOf(inner).setCanGoBack(false);
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        PromotionDetailActivity other = open(page);
        shadowOf((android.webkit.WebView) other.webview.getChildAt(0)).setCanGoBack(true);
        // Close finishes the activity even while there is history to go back through.
        other.findViewById(R.id.btn_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void linksOpenNativePages() {
        PromotionDetailActivity activity = open("http://127.0.0.1/promo");
        link(activity.webview, "sdjj://goods?goodsId=102");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("GoodsDetailActivity_gsId"));
        // The url parameter arrives percent-encoded and reaches WebviewActivity decoded.
        link(activity.webview, "sdjj://web?url=http%3A%2F%2F127.0.0.1%2Fnotice");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice", next.getStringExtra("url"));
        // type=1 becomes the WAITPAY query type. An empty type starts no activity at all.
        link(activity.webview, "sdjj://startOrder?type=1");
        assertEquals("WAITPAY", String.valueOf(shadowOf(activity).getNextStartedActivity().getSerializableExtra("queryType")));
        link(activity.webview, "sdjj://startOrder?type=");
        assertNull(shadowOf(activity).getNextStartedActivity());
        link(activity.webview, "sdjj://close");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLearnsTheLoginStateAndLogsInToTheWapSite() {
        PromotionDetailActivity activity = open("http://127.0.0.1/promo");
        // While signed out, the login link opens LoginActivity instead of answering the page.
        link(activity.webview, "sdjj://login?callback=done");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfoCache.getInstance().setUserId(activity, "1001");
        MainApp.getAppInstance().setUser_id("1001");
        link(activity.webview, "sdjj://checkLogin");
        // Once signed in, checkLogin answers through isLogin with the user id as the first
        // argument. Only the start of the call is checked.
        assertTrue(lastUrl(activity.webview).startsWith("javascript:isLogin('1001','"));
        link(activity.webview, "sdjj://login?callback=done");
        shadowOf(Looper.getMainLooper()).idle();
        // While isJsCanRunnable is false the login answer is not loaded. Instead it is queued in
        // jsCommand as login({...},'done'), with the callback name taken from the link.
        assertEquals(1, activity.webview.jsCommand.size());
        assertTrue(activity.webview.jsCommand.get(0).startsWith("login({"));
        assertTrue(activity.webview.jsCommand.get(0).endsWith("},'done')"));
        // With the flag true, the same link loads the call at once as a javascript: URL.
        activity.webview.isJsCanRunnable = true;
        link(activity.webview, "sdjj://login?callback=done");
        assertTrue(lastUrl(activity.webview).startsWith("javascript:login({"));
        // A page of another site learns nothing.
        PromotionDetailActivity other = open("http://other.example/promo");
        link(other.webview, "sdjj://checkLogin");
        link(other.webview, "sdjj://login?callback=done");
        // For the other host nothing is loaded after the page itself and nothing is queued.
        assertEquals("http://other.example/promo", lastUrl(other.webview));
        assertTrue(other.webview.jsCommand.isEmpty());
    }

    @Test
    public void shareFromThePageIsReportedAndThePageToldNextTime() {
        PromotionDetailActivity activity = open("http://127.0.0.1/promo");
        // Only records after this count are searched, because the store keeps the records of every
        // test in the class.
        int before = records.size();
        link(activity.webview, "sdjj://share?imgUrl=p.png&shareContent=c&shareTitle=t&activeUrl=promo&showType=0");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the share target by its label dismisses the sheet and makes the app report the
        // share to the back end.
        tapText(dialog.getWindow().getDecorView(), "微信好友");
        assertTrue(!dialog.isShowing());
        // The one-element array lets the lambda hand the found record out.
        JSONObject[] share = {null};
        // The report arrives asynchronously, so the check is polled rather than made once.
        waitFor(() -> {
            synchronized (store) {
                records.subList(before, records.size()).stream().filter(r -> "share".equals(r.getString("a")))
                        .findFirst().ifPresent(r -> share[0] = r);
            }
            return share[0] != null;
        });
        assertEquals("1", share[0].getString("type"));
        link(activity.webview, "sdjj://share?imgUrl=p.png&shareContent=c&shareTitle=t&activeUrl=promo&showType=0");
        // The next share link gives the page the earlier share's result through
        // shareResult(1,android).
        assertEquals("javascript:shareResult(1,android)", lastUrl(activity.webview));
    }

    @Test
    public void pageUtilitiesAnswerThePage() {
        PromotionDetailActivity activity = open("http://127.0.0.1/promo");
        link(activity.webview, "sdjj://checkVersion");
        // checkVersion answers with MainApp.getVersion() wrapped in getVersion('...').
        assertEquals("javascript:getVersion('" + MainApp.getVersion() + "')", lastUrl(activity.webview));
        link(activity.webview, "sdjj://authorize?type=1");
        assertTrue(lastUrl(activity.webview).startsWith("javascript:isAuthorize('"));
        link(activity.webview, "sdjj://webHeight?height=100");
        // webHeight changes the web view's layout height. Only that the height ends up positive is
        // checked.
        assertTrue(activity.webview.getLayoutParams().height > 0);
        link(activity.webview, "sdjj://call?phone=4000000000");
        // call starts an intent whose data is a tel: URI with the given number.
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        // A page alert waits for its button.
        boolean[] confirmed = {false};
        // AlertDialogHandler is an inner class, so it is created on the web view instance.
        // Returning true means it shows its own dialog, and confirm runs only when that dialog's
        // button is clicked.
        assertTrue(activity.webview.new AlertDialogHandler().onJsAlert(activity.webview, "", "库存不足", new JsResult() {
            @Override
            public void confirm() {
                confirmed[0] = true;
            }
        }));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(confirmed[0]);
        // A value that is no number is passed over.
        link(activity.webview, "sdjj://webHeight?height=1.5");
        link(activity.webview, "sdjj://share?imgUrl=p.png&shareContent=c&shareTitle=t&activeUrl=promo&showType=a");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void preheatTabShowsTheRetryPanelOffline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) MainApp.getAppInstance()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting the active network info to null makes the app look offline. The real value is
        // kept so it can be restored at 353.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // layout_brand switches to the tab that holds the preheat web page.
        home.findViewById(R.id.layout_brand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = home.findViewById(R.id.layout_refresh);
        assertEquals(View.VISIBLE, panel.getVisibility());
        home.findViewById(R.id.btn_retry).performClick();
        // A retry while still offline leaves the retry panel up. After connectivity returns, a
        // retry hides the panel and loads the preheat page.
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        home.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(lastUrl((CustomWebView) home.findViewById(R.id.webview)).endsWith("m=Web&a=page&id=preheat"));
        home.findViewById(R.id.btn_close).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * Walks the views depth-first and clicks every TextView whose text equals the label, without
     * stopping at the first match.
     */
    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tapText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Polls up to 200 times, 20 ms apart, which is about 4 seconds. Each round idles the main
        // looper so main-thread callbacks can run, and the final assert fails if the condition
        // still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an unchecked exception wrapping the interrupt.
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
