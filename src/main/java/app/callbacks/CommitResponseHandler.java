/*
 * Parses the upload reply into a CommitResponce and updates ReleaseSingleActivity2. A successful
 * reply passes its coin value to uploadSuccess. A failed or null reply closes the upload dialog if
 * it exists and is showing, then toasts the server message on failure or the upload_failed string
 * when nothing was parsed.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.ReleaseSingleActivity2;
import com.app.shanjiang.model.CommitResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class CommitResponseHandler extends FastJsonHttpResponseHandler<CommitResponce> {

	public final ReleaseSingleActivity2 activity;

	public CommitResponseHandler(ReleaseSingleActivity2 activity, Context context, Class<CommitResponce> classType) {
		super(context, classType);
		this.activity = activity;

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
						  CommitResponce responses) {
		if(responses != null){
			if(responses.success()){
				activity.uploadSuccess(responses.getData().getCoin());
			}else{
				if(activity.upDlg != null){
					if(activity.upDlg.isShowing()){
						activity.upDlg.dismiss();
					}
				}
				Toast.makeText(activity.context,responses.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else{
			if(activity.upDlg != null){
				if(activity.upDlg.isShowing()){
					activity.upDlg.dismiss();
				}
			}
			Toast.makeText(activity.context, activity.getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
