/*
 * Runnable whose only work is calling initListData on the given fragment, on whichever thread runs
 * it.
 */
package app.callbacks;

import com.app.shanjiang.main.SpecialGoodsFragment;

public class InitListRunnable implements Runnable {

    public final SpecialGoodsFragment fragment;

    public InitListRunnable(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initListData();
    }
}
