package Ma;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;

/**
 * The observer of ShareUtil's share report: the report's reply needs nothing done.
 */
public class ShareReportObserver extends CommonObserver<BaseResponce> {
    public ShareReportObserver(MainApp app) {
        super(app);
    }

    @Override
    public void onSuccess(BaseResponce response) {
    }
}
