/*
 * Sends Retrofit requests through RxHttpUtils to an HttpServer on the loopback address and checks
 * how the app's observers react. Each test sets the fields status and body, which the server's
 * handler returns to every request. The handler also records each query string in lastQuery. One
 * test subscribes a CallbackObserver, which holds a progress dialog and a RequestCallBack. The
 * other test also subscribes a CommonObserver that owns an error view. Replies reach the observers
 * through the Robolectric main looper, so waitUntil idles that looper while it polls for the
 * outcome.
 */
package com.app.shanjiang.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.tool.CommRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.order.action.CallbackObserver;
import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Retrofit requests to a small local server observed by the app's observers: the progress dialog
 * and the error view follow the request, and the signed-in user goes along.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonObserverTest {

    /**
     * A single GET whose relative path resolves against the base URL that setUp passes to
     * RxHttpUtils.init.
     */
    interface OrderApi {
        @GET("api.php?m=Order&a=cancel")
        Observable<BaseBean> cancel();
    }

    private HttpServer server;
    /**
     * status, body and lastQuery are shared between the test thread and the server's handler
     * thread, hence volatile. status and body must be set before a request reaches the handler,
     * because a null body would throw inside it.
     */
    private volatile int status;
    private volatile String body;
    private volatile String lastQuery;
    private Activity activity;
    private OrderApi api;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default. The port
        // actually chosen is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Kept so that a test can check which parameters the client added to the request.
                lastQuery = exchange.getRequestURI().getQuery();
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // The response length is given in advance, so the body written below must match it
                // exactly.
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                // Closing the stream ends the exchange, and only then does the client receive a
                // complete reply.
                out.close();
            }
        });
        server.start();
        // The base URL is built from the bound address and port, and no extra headers are passed.
        RxHttpUtils.init(RuntimeEnvironment.getApplication(), "http://" + server.getAddress().getHostString()
                + ":" + server.getAddress().getPort() + "/", new HashMap<String, String>());
        api = RxHttpUtils.createApi(OrderApi.class);
        // A real activity is needed as the owner of the progress dialog and as the context of the
        // observers.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down at once, without waiting for exchanges still open.
        server.stop(0);
    }

    @Test
    public void replyReachesTheCallbackWhileTheProgressDialogShows() {
        // The signed-in id is written under the key the app reads, so it should appear in the
        // request's query.
        activity.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "42").commit();
        status = 200;
        // With result "0" the callback is expected to receive CommRequest.FAIL together with the
        // server's message.
        body = "{\"result\":\"0\",\"message\":\"订单已发货\"}";
        final CustomDialog progress = CustomDialog.createDialog(activity);
        // Slots 0 to 2 hold the state, the message, and whether the dialog was still showing while
        // the callback ran.
        final Object[] result = new Object[3];

        api.cancel().compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CallbackObserver(activity, progress, new CommRequest.RequestCallBack() {
                    @Override
                    public void onResult(int state, String msg) {
                        result[0] = state;
                        result[1] = msg;
                        result[2] = progress.isShowing();
                    }
                }));
        // The wait ends only when the callback has run and the dialog has also been dismissed.
        waitUntil(new Done() {
            @Override
            public boolean done() {
                return result[0] != null && !progress.isShowing();
            }
        });

        assertEquals(CommRequest.FAIL, result[0]);
        assertEquals("订单已发货", result[1]);
        assertEquals("shown while the request ran", true, result[2]);
        // lastQuery is the failure message, so a mismatch shows the query that was actually sent.
        assertTrue(lastQuery, lastQuery.contains("user_id=42"));
    }

    @Test
    public void serverErrorClosesTheDialogAndShowsTheErrorViewWhichRetries() {
        // A 500 status should make both observers take their error path.
        status = 500;
        body = "{}";
        final CustomDialog progress = CustomDialog.createDialog(activity);
        final boolean[] called = new boolean[1];
        api.cancel().compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CallbackObserver(activity, progress, new CommRequest.RequestCallBack() {
                    @Override
                    public void onResult(int state, String msg) {
                        called[0] = true;
                    }
                }));
        final View errorView = new View(activity);
        final String[] error = new String[1];
        final int[] retries = new int[1];
        // The same request is subscribed a second time, this time with a CommonObserver that owns
        // errorView.
        api.cancel().compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>(activity, errorView) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        throw new AssertionError("no reply expected");
                    }

                    @Override
                    public void onError(String message) {
                        // Calling super keeps the base handling, which is what makes errorView
                        // visible below.
                        super.onError(message);
                        error[0] = message;
                    }

                    @Override
                    public void onFailureClick() {
                        retries[0]++;
                    }
                });
        // The dialog is already showing right after subscribe, before any reply has arrived.
        assertTrue(progress.isShowing());
        waitUntil(new Done() {
            @Override
            public boolean done() {
                return error[0] != null && !progress.isShowing();
            }
        });

        // The callback never ran, so a server error does not reach onResult.
        assertFalse(called[0]);
        assertNotNull(error[0]);
        assertEquals(View.VISIBLE, errorView.getVisibility());
        // Clicking the error view hides it and calls onFailureClick exactly once.
        errorView.performClick();
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(1, retries[0]);
    }

    private interface Done {
        boolean done();
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so that queued main-thread work
     * runs, then sleeps 10 ms. The final assertion fails if the deadline passed first.
     */
    private static void waitUntil(Done condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the request ended", condition.done());
    }
}
