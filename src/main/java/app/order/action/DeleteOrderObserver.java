/*
 * Parses the raw JSON string from the delete-order call and reports SUCCESS or FAIL to the owning
 * DeleteOrderClick's callback, which is called without a null check and so must be set.
 */
package app.order.action;

import android.content.Context;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.tool.CommRequest;

import org.json.JSONObject;

public class DeleteOrderObserver extends CommonObserver<String> {

    public final DeleteOrderClick deleteClick;

    public DeleteOrderObserver(DeleteOrderClick deleteClick, Context context) {
        super(context);
        this.deleteClick = deleteClick;
    }

    @Override
    public void onSuccess(String string) {
        try {
            JSONObject object = new JSONObject(string);
            // A missing result or message key throws JSONException and ends in the catch below.
            int status = object.getInt("result");
            // Only a result of exactly 1 counts as success, and any other value, such as 0, is a
            // failure carrying the server's message.
            if (status == 1) {
                deleteClick.callback.onResult(CommRequest.SUCCESS, object.getString("message"));
            } else {
                deleteClick.callback.onResult(CommRequest.FAIL, object.getString("message"));
            }
        } catch (Exception e) {
            // A reply that cannot be read still reaches the callback, as a failure.
            deleteClick.callback.onResult(CommRequest.FAIL, deleteClick.activity.getString(R.string.alert_err_network));
        }
    }
}
