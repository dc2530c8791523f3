/*
 * Starts a return submission on message 0. A null or empty shopId calls submit, any other shopId
 * calls submit4retail, and all other message codes are ignored.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.shanjiang.main.AskForReturnActivity;

public class AskForReturnHandler extends Handler {

	public final AskForReturnActivity activity;

	public AskForReturnHandler(AskForReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0){
			if(TextUtils.isEmpty(activity.shopId)) {
				activity.submit();
			}else{
				activity.submit4retail();
			}
		}
	}
}
