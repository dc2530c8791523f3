/*
 * Receives the result of the platform authorization started by JsBridgeWebViewClient. On success
 * it reads the "openid" entry and posts an AuthorizeStateRunnable to the holder's web view, so the
 * page call runs on that view's thread.
 */
package app.solritro.handlers;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.shanjiang.ui.CustomWebView;

import java.util.HashMap;

public class PlatformAuthListener implements PlatformActionListener {
    public final JsBridgeWebViewClient holder;

    public PlatformAuthListener(JsBridgeWebViewClient holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
        String openId = (String) map.get("openid");
        holder.webView.post(new AuthorizeStateRunnable(this, openId));
    }

    /**
     * Errors and cancellations are ignored, so the page gets no isAuthorize call for them.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }
}
