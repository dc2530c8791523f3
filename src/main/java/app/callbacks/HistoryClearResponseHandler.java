/*
 * Handles the reply to clearing the browsing history for LookHistoryFragment. A non-null
 * successful result reloads the history, shows a success toast, reveals the empty layout and hides
 * the action text. A failed request shows a failure toast. A reply that parses but is not
 * successful shows nothing.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.shanjiang.data.HistoryData;
import com.app.shanjiang.main.LookHistoryFragment;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class HistoryClearResponseHandler extends FastJsonHttpResponseHandler<HistoryData> {

    public final LookHistoryFragment fragment;

    public HistoryClearResponseHandler(LookHistoryFragment fragment, Context paramContext, Class<HistoryData> paramClass) {
        super(paramContext, paramClass);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headerArrayValue, HistoryData result) {
        if (result!=null && result.success()){
            fragment.getHistory();
            Toast.makeText(fragment.getActivity(), "最近浏览清除成功", Toast.LENGTH_SHORT).show();
            // The empty layout and the hidden action are set here whatever getHistory loads.
            fragment.mEmptyLayout.setVisibility(View.VISIBLE);
            fragment.txtAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headerArrayValue, String string, Throwable paramThrowable) {
        Toast.makeText(fragment.getActivity(), "最近浏览清除失败", Toast.LENGTH_SHORT).show();
    }
}
