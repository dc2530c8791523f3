/*
 * Lets the web view create a new share dialog once the current one closes, by setting dialogFlag
 * back to true; the state and result callbacks do nothing.
 */
package app.solritro.handlers;

import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.ui.CustomWebView;

public class ShareDialogListener implements ShareDialog.ShareDialogCallBack {
    public final JsBridgeWebViewClient holder;

    public ShareDialogListener(JsBridgeWebViewClient holder) {
        this.holder = holder;
    }

    @Override
    public void shareState(int i) {

    }

    @Override
    public void onResult(int i) {
    }

    @Override
    public void closeDialog() {
        holder.webView.dialogFlag = true;
    }
}
