/*
 * Handler bound to the looper of the thread that constructs it. It takes no action of its own on
 * any message and passes each one to Handler's default handleMessage.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import com.app.shanjiang.main.SearchResultListFragment;

public class SearchResultHandler extends Handler {

    public final SearchResultListFragment fragment;

    public SearchResultHandler(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        super.handleMessage(msg);
    }
}
