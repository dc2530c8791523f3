/*
 * Receives the group-list response for MallTemplateFragment, stores its items on the fragment and
 * sets the fragment's webEnable flag from the outcome.
 */
package app.mall.listeners;

import android.content.Context;

import com.app.shanjiang.goods.model.GroupListSuccessBean;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;

public class MallGroupListObserver extends CommonObserver<GroupListSuccessBean> {
    public final MallTemplateFragment fragment;
    public final boolean refresh;
    public MallGroupListObserver(MallTemplateFragment fragment, Context context, boolean refresh) {

        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(GroupListSuccessBean bean) {
        // webEnable becomes true only for a non-null, successful response; an unsuccessful
        // response leaves it unchanged, while doOnError sets it false.
        if (bean != null && bean.success()) {
            fragment.webEnable = true;

            fragment.newNoticeData = bean.getItems();

            // The notice view is repopulated only when refresh was requested; otherwise the items
            // are just stored in newNoticeData.
            if (fragment.newNoticeData != null && refresh) {
                fragment.mNoticeView.setNoticeList(fragment.newNoticeData);
            }
        }
    }

    @Override
    public void doOnError(String msg) {
        super.doOnError(msg);
        fragment.webEnable = false;
    }
}
