/*
 * On message 100, hides gvIndexRelay, then shows gvIndexTop only when visibleItem is above 8 and
 * isScrollStop is true. All other message codes are ignored.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.shanjiang.main.GoodsFragment;

public class GoodsHandler extends Handler {

	public final GoodsFragment fragment;

	public GoodsHandler(GoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 100){
			fragment.gvIndexRelay.setVisibility(View.INVISIBLE);//隐藏

			if(fragment.visibleItem > 8 && fragment.isScrollStop){
				fragment.gvIndexTop.setVisibility(View.VISIBLE);
            }
		}
	}
}
