/*
 * Handles the reply to a favourites change for FavorGoodsFragment. On result 1 it clears favlist
 * and calls getfavlist to reload, and for every parsed reply it toasts the server message. A null
 * reply, or a missing result or message key, shows no toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.shanjiang.main.FavorGoodsFragment;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FavorActionListener implements RequestListener {

	public final FavorGoodsFragment fragment;

	public FavorActionListener(FavorGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {

	}


	@Override
	public void onCompleted(int code,JSONObject jsonObject,String failuremsg, int source) {
		if(jsonObject != null){
			try {
				int result = jsonObject.getInt("result");
				String message = jsonObject.getString("message");
				if(result == 1){
					fragment.favlist.clear();
					fragment.getfavlist();
				}
				Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onProgress(int progress, int max, int source) {

	}
}
