/*
 * Closes the dialog and then confirms the held JsResult when the clicked view fires, so the page's
 * pending script dialog completes; each click repeats both steps on the same dialog and result.
 */
package app.solritro.handlers;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.ui.CustomWebView;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class AlertConfirmClickListener implements android.view.View.OnClickListener {
    public final CustomWebView.AlertDialogHandler bridge;
    public final Dialog dialog;
    public final JsResult result;

    public AlertConfirmClickListener(CustomWebView.AlertDialogHandler bridge, Dialog dialog, JsResult result) {
        this.bridge = bridge;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        result.confirm();
    }
}
