/*
 * On message 0, resizes the fragment's visWebview to full width and a height of topSetHeight cast
 * to int. No other message code has a case.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.app.shanjiang.main.SpecialGoodsFragment;

public class SpecialGoodsHandler extends Handler {

	public final SpecialGoodsFragment fragment;

	public SpecialGoodsHandler(SpecialGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch(msg.what){
			case 0:
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) fragment.topSetHeight);
                fragment.visWebview.setLayoutParams(lp);
				break;
		}
	}
}
