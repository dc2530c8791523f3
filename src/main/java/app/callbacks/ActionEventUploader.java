/*
 * Wraps the JSON text that the statistics library passes to upload in a JSON request body and
 * posts it through the ApiService proxy that RxHttpUtils builds. A CommonObserver bound to the app
 * receives the reply, and its success callback does nothing.
 */
package app.callbacks;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.http.UploadActionEvent;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads the push-notification records the statistics library kept (a JSON array) to
 * m=Statistics&a=push. The reply is not shown.
 */
public class ActionEventUploader implements UploadActionEvent {

	public final MainApp app;

	public ActionEventUploader(MainApp app) {
		this.app = app;
	}

	@Override
	public void upload(String jsonArray) {
		// The string goes in unchanged as a UTF-8 JSON body. It is not parsed or checked here.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray);
		RxHttpUtils.createApi(ApiService.class)
				.uploadEvent(JsonRequest.HOST + "m=Statistics&a=push", body)
				.compose(Transformer.<BaseBean>switchSchedulers())
				.subscribe(new CommonObserver<BaseBean>(app) {
					@Override
					public void onSuccess(BaseBean bean) {
					}
				});
	}
}
