/*
 * Handles the reply to liking a posted review. On result "1" it raises the post's like count by
 * one, sets its praise flag, marks the activity's data as changed and clears the app's show flag.
 * Otherwise it shows the server message and sets the icon back to the not-liked image. A null
 * reply does nothing.
 */
package app.order.callbacks;

import android.content.Context;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.app.shanjiang.util.ToastUtils;

import org.apache.http.Header;

public class PraiseResponseHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final BaskModel model;
    public final ImageView imageView;
    public final BaskSingleFragmentViewModel viewModel;

    public PraiseResponseHandler(BaskSingleFragmentViewModel viewModel, Context context, Class<?> clazz, BaskModel model,
                                 ImageView saveimag) {
        super(context, clazz);
        this.viewModel = viewModel;
        this.model = model;
        this.imageView = saveimag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        if (responce != null) {
            if (responce.getResult().equals("1")) {
                // The count rises with no upper check, while the cancel handler mirrors this step
                // with a floor at 0.
                model.setLike(model.getLike() + 1);
                model.setPraise(1);
                ((BaskSingleActivity) viewModel.mContext).getBinding().getViewModel()
                        .setDataChange(true);
                MainApp.getAppInstance().setShow(false);
            } else {
                ToastUtils.showToast(responce.getMessage());
                imageView.setImageResource(R.drawable.praise);
            }
        }
    }
}
