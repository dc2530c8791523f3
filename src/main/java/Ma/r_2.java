package Ma;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;

/**
 * The observer of ShareUtil's share report: the report's reply needs nothing done.
 */
public class r_2 extends CommonObserver<BaseResponce> {
    public r_2(MainApp app) {
        super(app);
    }

    @Override
    public void onSuccess(BaseResponce response) {
    }
}
