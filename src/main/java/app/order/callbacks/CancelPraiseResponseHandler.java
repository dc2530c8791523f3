/*
 * Handles the server reply to withdrawing a like from a posted review. On result "1" it lowers the
 * post's like count, clears its praise flag and marks the activity's data as changed. On any other
 * result it shows the server message and puts the liked icon back. A null reply does nothing.
 */
package app.order.callbacks;

import android.content.Context;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.app.shanjiang.util.ToastUtils;

import org.apache.http.Header;

public class CancelPraiseResponseHandler extends
        FastJsonHttpResponseHandler<BaseResponce> {

    public final BaskModel model;
    public final ImageView imageView;
    public final BaskSingleFragmentViewModel viewModel;

    public CancelPraiseResponseHandler(BaskSingleFragmentViewModel viewModel, Context context,
            Class<?> clazz, BaskModel model, ImageView saveimag) {
        super(context, clazz);
        this.viewModel = viewModel;
        this.model = model;
        this.imageView = saveimag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
            BaseResponce responce) {
        if (responce != null) {
            if (responce.getResult().equals("1")) {
                // The count drops by one before the check below, so a count already at 0 becomes
                // -1 and is then reset to 0.
                model.setLike(model.getLike() - 1);
                model.setPraise(0);
                if (model.getLike() < 0) {//如果点赞数小于0，设置为0
                    model.setLike(0);
                }
                MainApp.getAppInstance().setShow(false);
                // Only the my-follow mode reloads its list; the other modes keep the edited model
                // in place.
                if (viewModel.mBaskSingleType == BaskSingleTypeEnum.MY_FOLLOW)// 在我的关注界面取消点赞时刷新数据
                    viewModel.refreshData();
                //赋值，设置界面数据变化
                ((BaskSingleActivity) viewModel.mContext).getBinding().getViewModel().setDataChange(true);
            } else {
                ToastUtils.showToast(responce.getMessage());
                // A failed reply leaves the count and praise flag unchanged, and the icon is set
                // to match that still-liked state.
                imageView.setImageResource(R.drawable.praise_done);
            }
        }
    }
}
