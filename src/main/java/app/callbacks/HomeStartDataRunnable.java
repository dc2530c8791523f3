/*
 * Posted work that asks the hosting HomeActivity to load its start data. When the fragment sits in
 * another activity or is detached, so that getActivity is null, the instanceof check fails and
 * nothing happens.
 */
package app.callbacks;

import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.HomeActivity;

public class HomeStartDataRunnable implements Runnable {
    public final GoodsFragment fragment;

    public HomeStartDataRunnable(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() instanceof HomeActivity) {
            ((HomeActivity) fragment.getActivity()).loadStartData();
        }
    }
}
