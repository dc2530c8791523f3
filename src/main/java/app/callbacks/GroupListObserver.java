/*
 * Observer for the group notice list request. A successful reply stores its items on the goods
 * fragment and, only for a refresh, pushes them into the notice view. An error sets the fragment's
 * webEnable to false.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.goods.model.GroupListSuccessBean;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.GoodsFragment;

public class GroupListObserver extends CommonObserver<GroupListSuccessBean> {
	public final GoodsFragment fragment;
	public final boolean isRefresh;

	public GroupListObserver(GoodsFragment fragment, Context context, boolean isRefresh) {
		super(context);
		this.fragment = fragment;
		this.isRefresh = isRefresh;
	}

	@Override
	public void onSuccess(GroupListSuccessBean bean) {
		if (bean.success()) {
			// webEnable becomes true on any successful reply, even when the items then turn out to
			// be null.
			fragment.webEnable = true;
			fragment.mNewNoticeData = bean.getItems();
			if (fragment.mNewNoticeData == null) {
				return;
			}
			// A load that is not a refresh only updates mNewNoticeData and leaves the notice
			// view's current list in place.
			if (isRefresh) {
				fragment.mNoticeView.setNoticeList(fragment.mNewNoticeData);
			}
		}
	}

	@Override
	public void doOnError(final String msg) {
		// The base class's error handling runs before webEnable is cleared.
		super.doOnError(msg);
		fragment.webEnable = false;
	}
}
