/*
 * Handles the reply that carries payment parameters for a member purchase. A successful reply
 * starts MemberPayment for the view model's selected pay type, with a MemberPaymentCallback that
 * refreshes the member info view when payment reports back. A failed reply shows the server
 * message as a short toast.
 */
package app.user.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.user.member.MemberPayment;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class MemberPayReturnObserver extends CommonObserver<PayReturnResponce> {

    public final MemberCenterViewModel viewModel;

    public MemberPayReturnObserver(MemberCenterViewModel viewModel, Context context, Dialog loadingDialog) {
        super(context, loadingDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PayReturnResponce response) {
        if (response != null){
            if(response.success()){
                new MemberPayment(mContext, new MemberPaymentCallback(this)).payment(viewModel.selectPayType, response);
            }else{
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
