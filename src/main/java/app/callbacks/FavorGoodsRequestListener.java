/*
 * Request listener for the favourite goods load that ignores start and progress events. On
 * completion it hides the given view and hands the JSON result to the fragment's handlerLoader.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.FavorGoodsFragment;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

public class FavorGoodsRequestListener implements RequestListener {
	public final FavorGoodsFragment fragment;
	public final View view;

	public FavorGoodsRequestListener(FavorGoodsFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(int nowSize, int totalSize, int status) {
	}

	@Override
	public void onCompleted(int code, JSONObject json, String content, int status) {
		// The view is hidden whatever the result code is, before the JSON is handled.
		view.setVisibility(View.GONE);
		fragment.handlerLoader(json);
	}
}
