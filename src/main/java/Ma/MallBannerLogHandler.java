package Ma;

import com.app.shanjiang.util.StatisticsUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * The handler of a StatisticsUtils log request: the log's reply needs nothing done.
 */
public class MallBannerLogHandler extends TextHttpResponseHandler {
    public final StatisticsUtils utils;

    public MallBannerLogHandler(StatisticsUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
