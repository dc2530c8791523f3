/*
 * Handles the return-goods detail reply. On success it opens RejectDetailActivity for the return
 * number, and a failure click retries by loading the same data again through
 * Util.loadReturnDetailData.
 */
package app.order.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.app.shanjiang.main.RejectDetailActivity;
import com.app.shanjiang.model.ReturnGoodsDetailResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;

public final class ReturnDetailHandler extends FastJsonHttpResponseHandler<ReturnGoodsDetailResponce> {

    public final String returnNo;
    public final int requestCode;
    public final Activity activity;

    public ReturnDetailHandler(Context context, Class classO, Dialog dialog, Activity activity, String returnNo, int requestCode) {
        super(context, classO, dialog);
        this.activity = activity;
        this.returnNo = returnNo;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailureClick() {
        // The retry passes the same returnNo and requestCode, so the retried load opens the screen
        // the same way.
        Util.loadReturnDetailData(activity, returnNo, requestCode);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, ReturnGoodsDetailResponce rgData) {
        if (rgData != null) {
            if (rgData.success()) {
                Intent intent = new Intent(activity, RejectDetailActivity.class);
                intent.putExtra("RejectDetailActivity_returnNo", returnNo);
                // The parsed reply reaches the new screen through a static field rather than the
                // intent, so it is set here before the activity starts.
                RejectDetailActivity.rgData = rgData;
                intent.putExtra("fromPage", "\u9000\u8d27\u8be6\u60c5\u9875");
                // A requestCode of 0 or below opens the screen without asking for a result, while
                // 5, for example, uses startActivityForResult with 5.
                if (requestCode > 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } else {
                // A reply that reports failure shows its message in a dialog, and a null reply
                // does nothing.
                Util.showUploadDialog(activity, rgData.getMessage());
            }
        }
    }
}
