package app.callbacks;

import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.model.StartResponce;

/**
 * Hands the start data to the home screen, which offers the shopping-preference dialog while the
 * preferences are not collected yet.
 */
public class StartDataObserver implements MeFragment.StartDataObservable {
    public final HomeActivity activity;

    public StartDataObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateStartData(StartResponce startData) {
        if (startData != null && !activity.isFinishing()) {
            activity.showUserSettingDialog(startData);
        }
    }
}
