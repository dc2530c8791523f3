package callbacks;

import android.content.Context;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.ReturnGoodsViewModel;

import org.apache.http.Header;

/**
 * The reply to marking a return notice read: the list is redrawn so the row shows as read.
 */
public class ReadReturnMessageResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final ReturnGoodsViewModel viewModel;

    public ReadReturnMessageResponseHandler(ReturnGoodsViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        if (response != null && response.success() && viewModel.binding.recyclerView.getAdapter() != null) {
            viewModel.binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
