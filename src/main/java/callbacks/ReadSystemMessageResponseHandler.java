package callbacks;

import android.content.Context;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.SystemMessageViewModel;

import org.apache.http.Header;

/**
 * The reply to marking a system notice read: the list is redrawn so the row shows as read.
 */
public class ReadSystemMessageResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final SystemMessageViewModel viewModel;

    public ReadSystemMessageResponseHandler(SystemMessageViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        if (response != null && response.success() && viewModel.mBinding.recyclerView.getAdapter() != null) {
            viewModel.mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
