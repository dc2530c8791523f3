package app.callbacks;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.http.RequestHealthBeat;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;

/**
 * Tells the server the app is alive (m=Statistics&a=healthBeat) on each round of the statistics
 * loop. The reply is not shown.
 */
public class HealthBeatAction implements RequestHealthBeat {

	public final MainApp app;

	public HealthBeatAction(MainApp app) {
		this.app = app;
	}

	@Override
	public void healthBeat() {
		RxHttpUtils.createApi(ApiService.class)
				.sendHealthBeat(JsonRequest.HOST + "m=Statistics&a=healthBeat")
				.compose(Transformer.<BaseBean>switchSchedulers())
				.subscribe(new CommonObserver<BaseBean>(app) {
					@Override
					public void onSuccess(BaseBean bean) {
					}
				});
	}
}
