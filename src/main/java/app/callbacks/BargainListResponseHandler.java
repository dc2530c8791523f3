/*
 * Handles the parsed bargain list reply for SpecialListFragment. It stores the goods on the
 * fragment, then either shows the list or clears the adapter when the list is empty.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.main.SpecialListFragment;
import com.app.shanjiang.model.BargainListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;

public class BargainListResponseHandler extends FastJsonHttpResponseHandler<BargainListBean> {
    public final SpecialListFragment fragment;

    public BargainListResponseHandler(SpecialListFragment fragment, Context context, Class clazz) {
        super(context, clazz);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BargainListBean bean) {
        // A null bean, or one whose success check fails, leaves the fragment untouched.
        if (bean != null && bean.success()) {
            fragment.bargainList = bean.getGoods();
            // With a non-empty list, visibility follows the login status and the bargain view is
            // built. With a null or empty list, an existing adapter is given that list and
            // refreshed, and then the fragment's adapter reference is dropped.
            if (fragment.bargainList != null && !fragment.bargainList.isEmpty()) {
                fragment.setBargainListVisibility(Util.getLoginStatus(fragment.mActivity));
                fragment.initBarginView();
            } else {
                fragment.updateBargainView();
                if (fragment.mBargainAdapter != null) {
                    fragment.mBargainAdapter.setListData(fragment.bargainList);
                    fragment.mBargainAdapter.notifyDataSetChanged();
                }
                fragment.mBargainAdapter = null;
            }
        }
    }
}
