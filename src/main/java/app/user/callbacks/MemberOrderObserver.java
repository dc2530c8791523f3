/*
 * Handles the reply to creating a member order. On success it marks the app as coming from the
 * member center and starts payment for the returned order number. Pay type 1 calls
 * requestAlipayPayment and pay type 3 calls requestWeixinPayment; other values start no payment. A
 * failed reply shows the server message as a long toast.
 */
package app.user.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.user.model.MemberOrderBean;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class MemberOrderObserver extends CommonObserver<MemberOrderBean> {

    public final MemberCenterViewModel viewModel;

    public MemberOrderObserver(MemberCenterViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MemberOrderBean responce) {
        if(responce != null){
            if(responce.success()){
                // The flag is set before either payment request starts, and it is set even when
                // the pay type matches neither branch.
                MainApp.getAppInstance().setSourceMemberCenter(true);
                if(viewModel.selectPayType == 1) {
                    viewModel.requestAlipayPayment(responce.getOrderNo());
                }else if(viewModel.selectPayType == 3) {
                    viewModel.requestWeixinPayment(responce.getOrderNo());
                }
            }else{
                Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
