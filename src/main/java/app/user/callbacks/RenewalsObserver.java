/*
 * Shows the renewals fragment when a successful reply carries at least one renewal entry. It casts
 * the context to FragmentActivity to get the fragment manager, so the context must be one. Replies
 * without entries show nothing.
 */
package app.user.callbacks;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.RenewwalsBean;
import com.app.shanjiang.ui.RenewalsFragment;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class RenewalsObserver extends CommonObserver<RenewwalsBean> {

    public final MemberCenterViewModel viewModel;

    public RenewalsObserver(MemberCenterViewModel viewModel, Context context){
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(RenewwalsBean response) {
        // The null and success checks come first, so the renewal list is read only from a
        // successful reply.
        if (response != null  && response.success() && response.getRenewList().size() > 0) {
            RenewalsFragment.getInstance(response, 1).show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
        }
    }

}
