/*
 * Runs when the bargain adapter reports it is empty. It clears the fragment's bargain list and
 * adapter, sets bargain list visibility from the login status and refreshes the main grid adapter.
 */
package app.callbacks;

import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.main.SpecialListFragment;
import com.app.shanjiang.tool.Util;

public class SpecialBargainEmptyListener implements BargainAdapter.BargainEmptyListener {

    public final SpecialListFragment fragment;

    public SpecialBargainEmptyListener(SpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.bargainList = null;
        fragment.mBargainAdapter = null;
        fragment.setBargainListVisibility(Util.getLoginStatus(fragment.mActivity));
        fragment.imagerLoaderAdapter.notifyDataSetChanged();
    }
}
