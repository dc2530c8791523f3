package callbacks;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.StartResponce;

/**
 * Hands the start data to the main screen once it has loaded.
 */
public class StartDataObserver implements MeFragment.StartDataObservable {
    public final MainActivity activity;

    public StartDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateStartData(StartResponce startData) {
        activity.setTrailerView(startData);
    }
}
