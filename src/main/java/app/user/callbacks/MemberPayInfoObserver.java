/*
 * On a successful reply, stores the returned member pay details in the view model, binds them to
 * the layout and opens the payment popup with them; null or failed replies do nothing.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.user.model.MemberPayInfoBean;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class MemberPayInfoObserver extends CommonObserver<MemberPayInfoBean> {

    public final MemberCenterViewModel viewModel;

    public MemberPayInfoObserver(MemberCenterViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MemberPayInfoBean responce) {
        if(responce != null){
            if(responce.success()){
                viewModel.payDetailBean = responce.getMemberInfo();
                // The same object is stored, bound and passed to the popup, in that order.
                viewModel.binding.setModel(viewModel.payDetailBean);
                viewModel.showPupwindowPayment(viewModel.payDetailBean);
            }
        }
    }

}
