/*
 * Tests FastJsonHttpResponseHandler through JsonRequest.get against an HttpServer on a loopback
 * port that the system picks; the server is created before each test and stopped after it. The
 * server answers every path with the status and body that the test set beforehand, and it keeps
 * the query of the last request. waitFor runs the main looper until RecordingHandler reports
 * onFinish. RecordingHandler keeps what its callbacks received, so the tests can check the bean,
 * the failure text, the dialog state and the retry taps.
 */
package com.app.shanjiang.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.ui.CustomDialog;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Requests through JsonRequest to a small local server: the reply is read into the bean, the
 * progress dialog and the net-error view follow the request, and a failure reaches onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class FastJsonHttpResponseHandlerTest {
    private HttpServer server;
    private String base;
    /**
     * Set on the test thread and read on the server's handler thread, hence volatile. Each test
     * must set status and body before its request.
     */
    private volatile int status;
    private volatile String body;
    /**
     * The raw query of the last request, including any parameters the client appended.
     */
    private volatile String lastQuery;
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastQuery = exchange.getRequestURI().getQuery();
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // The length sent is the UTF-8 byte count, which differs from the string length
                // when the body holds Chinese text.
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        // The base ends in api.php?, so each test appends its query directly.
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api.php?";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void replyIsReadIntoTheBeanWhileTheProgressDialogShows() {
        // The signed-in user id is stored here. The request below names no user, and the check on
        // lastQuery shows that user_id=42 was appended to it.
        activity.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", "42").commit();
        status = 200;
        body = "{\"result\":\"1\",\"message\":\"已读\"}";
        // The dialog handed to the handler is expected to be showing during the request and closed
        // after it.
        CustomDialog progress = CustomDialog.createDialog(activity);
        RecordingHandler handler = new RecordingHandler(activity, progress);

        JsonRequest.get(activity, base + "m=Message&a=readMessage&message_id=5", handler);
        waitFor(handler);

        assertTrue(handler.bean.success());
        assertEquals("已读", handler.bean.getMessage());
        // The flag was taken inside onSuccess, which shows that the dialog was still up when the
        // bean arrived.
        assertTrue("shown while the request ran", handler.dialogShownOnSuccess);
        assertFalse("closed when it ended", progress.isShowing());
        assertNull(handler.failure);
        // The signed-in user goes along with a request that names none.
        assertEquals("m=Message&a=readMessage&message_id=5&user_id=42", lastQuery);
    }

    @Test
    public void bodyThatIsNotJsonOrAServerErrorFailsAndTheErrorViewRetries() {
        // Two failing replies share these checks: a 200 whose body is not JSON, and a 500 with a
        // JSON body. Both must reach onFailure with the raw body.
        for (int code : new int[] {200, 500}) {
            status = code;
            body = code == 200 ? "<html>maintenance</html>" : "{\"result\":\"0\"}";
            // A fresh error view and handler on each pass, so the retry count starts at zero each
            // time.
            View errorView = new View(activity);
            RecordingHandler handler = new RecordingHandler(activity, errorView);

            JsonRequest.get(activity, base + "m=Message&a=compensateMessage", handler);
            waitFor(handler);

            assertNull(handler.bean);
            assertEquals(body, handler.failure);
            assertEquals(View.VISIBLE, errorView.getVisibility());
            // A tap on the visible error view hides it and calls onFailureClick exactly once.
            errorView.performClick();
            assertEquals(View.GONE, errorView.getVisibility());
            assertEquals(1, handler.retries);
        }
    }

    private static void waitFor(RecordingHandler handler) {
        long end = System.currentTimeMillis() + 10000;
        // Runs the looper so that posted callbacks execute, sleeps 10 ms between passes for up to
        // ten seconds, and then asserts that onFinish was reached.
        while (!handler.finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the request ended", handler.finished);
    }

    /**
     * Only the dialog constructor sets progress, so with the error-view constructor
     * dialogShownOnSuccess stays false.
     */
    private static class RecordingHandler extends FastJsonHttpResponseHandler<BaseBean> {
        private CustomDialog progress;
        BaseBean bean;
        String failure;
        boolean dialogShownOnSuccess;
        boolean finished;
        int retries;

        RecordingHandler(Context context, CustomDialog progress) {
            super(context, BaseBean.class, progress);
            this.progress = progress;
        }

        RecordingHandler(Context context, View errorView) {
            super(context, BaseBean.class, errorView);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
            bean = response;
            dialogShownOnSuccess = progress != null && progress.isShowing();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // super runs first so that the base failure handling, which the test sees as the error
            // view turning visible, still takes place.
            super.onFailure(statusCode, headers, responseString, throwable);
            failure = responseString;
        }

        @Override
        public void onFinish() {
            // super.onFinish runs before finished is set, so the base class's end-of-request work
            // is done by the time waitFor returns.
            super.onFinish();
            finished = true;
        }

        @Override
        public void onFailureClick() {
            // Replaces the base retry action with a counter of taps.
            retries++;
        }
    }
}
