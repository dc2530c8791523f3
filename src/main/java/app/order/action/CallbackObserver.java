/*
 * Turns a BaseBean server reply into a SUCCESS or FAIL result for a CommRequest callback and
 * passes the server's message along with it.
 */
package app.order.action;

import android.app.Dialog;
import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.tool.CommRequest;

public final class CallbackObserver extends CommonObserver<BaseBean> {

    public final CommRequest.RequestCallBack callback;

    public CallbackObserver(Context context, Dialog dialog, CommRequest.RequestCallBack callback) {
        super(context, dialog);
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // A null reply or a null callback ends here with no result reported, so callers cannot
        // count on always hearing back.
        if (bean != null && callback != null) {
            if (bean.success()) {
                callback.onResult(CommRequest.SUCCESS, bean.getMessage());
            } else {
                callback.onResult(CommRequest.FAIL, bean.getMessage());
            }
        }
    }
}
