/*
 * Follows the same flow as the member pay-return observer, but builds MemberPayment without a
 * callback, so this code starts no refresh of the member info view after paying. A successful
 * reply pays with the selected pay type; a failed one shows a short toast.
 */
package app.user.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.user.member.MemberPayment;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class MemberPayReturnSimpleObserver extends CommonObserver<PayReturnResponce> {

    public final MemberCenterViewModel viewModel;

    public MemberPayReturnSimpleObserver(MemberCenterViewModel viewModel, Context context, Dialog loadingDialog) {
        super(context, loadingDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PayReturnResponce response) {
        if (response != null){
            if(response.success()){
                new MemberPayment(mContext).payment(viewModel.selectPayType, response);
            }else{
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
