/*
 * Observer that stores each start data update in the fragment's startData field, replacing the
 * previous value, without refreshing any view.
 */
package app.callbacks;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.model.StartResponce;

public class StartDataListener implements MeFragment.StartDataObservable {

    public final MeFragment fragment;

    public StartDataListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateStartData(StartResponce startData) {
        fragment.startData = startData;
    }
}
