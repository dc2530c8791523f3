/*
 * Handles the reply to a verification code request. On success it starts a 60-second countdown on
 * the get-code text view, creating the CountDownUtil once and reusing it on later sends. The
 * server message is shown as a short toast for success and failure alike, and a null reply does
 * nothing.
 */
package app.user.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.BindingUserViewModel;
import com.app.shanjiang.util.CountDownUtil;

import org.apache.http.Header;

public class SendCodeResponseHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final BindingUserViewModel viewModel;

    public SendCodeResponseHandler(BindingUserViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        if(responce != null){
            if(responce.success()){
                if(viewModel.countDownUtil == null){
                    // 60 * 1000L is 60000 milliseconds; the long literal makes the product a long.
                    viewModel.countDownUtil = new CountDownUtil(viewModel.bindingUserBinding.getCodeTv).setCountDownMillis(60 * 1000L);
                }
                viewModel.countDownUtil.start();
            }
            Toast.makeText(viewModel.mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
