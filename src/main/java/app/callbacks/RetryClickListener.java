/*
 * Retry handler for PreheatFragment. It checks the network state and, unless that state is "-1",
 * reloads the url and hides the refresh layout. With "-1" it keeps the refresh layout visible and
 * loads nothing.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.PreheatFragment;
import com.app.shanjiang.util.DeviceHelper;

public class RetryClickListener implements View.OnClickListener {
    public final PreheatFragment fragment;

    public RetryClickListener(PreheatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String state = DeviceHelper.getInstance(fragment.getActivity()).getNetworkState();
        if (!"-1".equals(state)) {
            fragment.webview.loadUrl(fragment.url);
            fragment.view.findViewById(R.id.layout_refresh).setVisibility(View.GONE);
        } else {
            fragment.view.findViewById(R.id.layout_refresh).setVisibility(View.VISIBLE);
        }
    }
}
