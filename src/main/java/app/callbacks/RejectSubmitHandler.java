/*
 * Handles the reply to a reject submission. The loading view is always hidden first. A non-null
 * body shows the server message; on success the page data is reloaded and the delivery field's
 * cursor is hidden. A failed result, or a failed request, clears the activity's submit flag and
 * closes the load dialog.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.RejectDetailActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class RejectSubmitHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final RejectDetailActivity activity;

    public RejectSubmitHandler(RejectDetailActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, BaseResponce baseResponce) {
        activity.findViewById(R.id.loaddialog).setVisibility(View.GONE);
        // A null body only hides the loading view; submit keeps its value and the load dialog is
        // not closed here.
        if(baseResponce!=null){
            Toast.makeText(activity.context, baseResponce.getMessage(), Toast.LENGTH_SHORT).show();
            if(baseResponce.success()){
                activity.loadData(true);
                activity.edtDelivery.setCursorVisible(false);
            }else{
                activity.submit = false;
                activity.closeLoadDialog();
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        // Request failures show no message, only reset submit and close the dialog.
        activity.submit = false;
        activity.closeLoadDialog();
    }
}
