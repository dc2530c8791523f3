/*
 * Reload button handler for PreheatFragment. It loads the fragment's url again in its web view,
 * with no network check.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.PreheatFragment;

public class ReloadClickListener implements View.OnClickListener {
    public final PreheatFragment fragment;

    public ReloadClickListener(PreheatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.webview.loadUrl(fragment.url);
    }
}
