/*
 * Adapter callback that, when the adapter reports a change to the bargain home data, asks the
 * owning SpecialListFragment to redraw its bargain view.
 */
package app.callbacks;

import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.main.SpecialListFragment;

/**
 * 砍价页面数据刷新监听
 */
public class BargainDataChangeListener implements BargainAdapter.BargainHomeDataChangedListener {

    public final SpecialListFragment fragment;

    public BargainDataChangeListener(SpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.updateBargainView();
    }
}
