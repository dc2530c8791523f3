/*
 * Hands every completed reply, including a null JSON object, to FavorGoodsFragment.handlerLoader.
 * The status code, failure message and source are dropped, and start and progress events do
 * nothing.
 */
package app.callbacks;

import com.app.shanjiang.main.FavorGoodsFragment;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

public class FavorGoodsReloadListener implements RequestListener {

	public final FavorGoodsFragment fragment;

	public FavorGoodsReloadListener(FavorGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
	}


	@Override
	public void onCompleted(int code,JSONObject jsonObject,String failuremsg, int source) {
		fragment.handlerLoader(jsonObject);
	}

	@Override
	public void onProgress(int progress, int max, int source) {
	}
}
