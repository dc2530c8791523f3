/*
 * Receives share data for the special goods screen and merges it into the activity's mDataSp.
 */
package app.callbacks;

import com.app.shanjiang.data.DataShare;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.main.SpecialGoodsActivity;

public class ShareDataCallback implements SpecialGoodsActivity.ShareDataCall {
	public final SpecialGoodsActivity activity;

	public ShareDataCallback(SpecialGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void shareCallBack(DataShare ds) {
		// The image, content, title and id are copied only when no mDataSp exists yet, so any
		// existing values are kept. wxMini and wxMiniPath are overwritten on every call.
		if (activity.mDataSp == null) {
			activity.mDataSp = new DataSpeciallist();
			activity.mDataSp.imgUrl = ds.shImgUrl;
			activity.mDataSp.share_content = ds.share_content;
			activity.mDataSp.share_title = ds.share_title;
			activity.mDataSp.spId = ds.shId;
		}
		activity.mDataSp.wxMini = ds.wxMini;
		activity.mDataSp.wxMiniPath = ds.wxMiniPath;
	}
}
