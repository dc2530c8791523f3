/*
 * Runs the page function isAuthorize on the owner's web view, passing the open id as a
 * single-quoted string literal.
 */
package app.solritro.handlers;

public class AuthorizeStateRunnable implements Runnable {

    public final PlatformAuthListener owner;
    public final String openId;

    public AuthorizeStateRunnable(PlatformAuthListener owner, String openId) {
        this.owner = owner;
        this.openId = openId;
    }

    @Override
    public void run() {
        owner.holder.webView.loadUrl("javascript:" + "isAuthorize(" + "'" + openId + "'" + ")");
    }

}
