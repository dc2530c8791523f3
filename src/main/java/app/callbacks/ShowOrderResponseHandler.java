/*
 * Handles the show-order check that LoginActivity runs after login. On success it caches the
 * response in MainApp when totals is positive. It then sets RESULT_OK, reports the finish to
 * PageAspect, closes the activity and shows the login-success toast. On failure it only reports
 * and finishes.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowOrderResponseHandler extends JsonHttpResponseHandler {

	static {
		initJoinPoints();
	}
	public final LoginActivity activity;

	public ShowOrderResponseHandler(LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject object) {

		// A failed request still closes the login screen, but sets no result and shows no toast.
		JoinPoint p = Factory.makeJP(firstFinishPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(p);
		activity.finish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject responseJson) {
		try {
			// Example: totals 0 skips caching; totals 2 stores the JSON, the availableCount value
			// and a preferences flag. A missing key throws JSONException, which is logged, and the
			// login still completes.
			if (responseJson.getInt("totals") > 0) {
				MainApp.getAppInstance().setShowJSONObjectTmp(responseJson);
				MainApp.getAppInstance().setAvailableCount(responseJson.getInt("availableCount"));
				// commit writes the flag synchronously before the screen closes.
				MainApp.mShard.edit().putBoolean("loginHasShowOrder", true).commit();
			}
		} catch (JSONException e) {
			Logger.e("requestShowOrder=========JSONException==============");
		}
		// Set before finish so the caller receives RESULT_OK with an empty intent.
		activity.setResult(Activity.RESULT_OK, new Intent());

		JoinPoint p = Factory.makeJP(secondFinishPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(p);
		activity.finish();
		Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
	}

	/**
	 * One static part describes the failure-path finish and the other the success-path finish.
	 */
	public static JoinPoint.StaticPart firstFinishPoint;
	public static JoinPoint.StaticPart secondFinishPoint;
	public static void initJoinPoints() {
		Factory factory = new Factory("LoginActivity.java", ShowOrderResponseHandler.class);
		firstFinishPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.LoginActivity", "", "", "", "void"), 645);
		secondFinishPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.LoginActivity", "", "", "", "void"), 660);
	}
}
