package callbacks;

import android.app.Activity;
import android.content.Context;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.ReferrerViewModel;
import com.app.shanjiang.util.ToastUtils;

import org.apache.http.Header;

/**
 * The reply to adding a referrer (m=Safe&a=referrerMobile): the server's message is shown; on
 * success the screen closes with RESULT_OK, so the Me page reloads its links.
 */
public class AddReferrerResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final ReferrerViewModel viewModel;

    public AddReferrerResponseHandler(ReferrerViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        if (response == null) {
            return;
        }
        ToastUtils.showToast(response.getMessage());
        if (response.success()) {
            viewModel.mActivity.setResult(Activity.RESULT_OK);
            viewModel.mActivity.finish();
        }
    }
}
