/*
 * Sends the current user's login data to the page. It calls invokeWap with the name "login", a map
 * of the user id and a derived key, and the callback passed in.
 */
package app.solritro.handlers;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.MD5;
import com.app.shanjiang.ui.CustomWebView;

import java.util.HashMap;
import java.util.Map;

public class WapLoginRunnable implements Runnable {
    public final CustomWebView webView;
    public final String callback;

    public WapLoginRunnable(CustomWebView webView, String callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Map<String, String> params = new HashMap<>();
        String uid = MainApp.getAppInstance().getUser_id();
        params.put("uid", uid);
        // key is MD5.Md5 of the user id followed by APIManager.preEncrypt; for user id "42", the
        // input is "42" with that suffix appended.
        String token = MD5.Md5(uid + APIManager.preEncrypt);
        params.put("key", token);
        webView.invokeWap("login", params, callback);
    }
}
