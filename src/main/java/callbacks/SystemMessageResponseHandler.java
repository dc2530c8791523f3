/*
 * Handles the system notices reply by appending the items of a successful reply to the view
 * model's items. Unlike the return-goods handler, it shows no empty view and passes no loading
 * view to its superclass.
 */
package callbacks;

import android.content.Context;

import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.model.SysMsgListBean;
import com.app.shanjiang.user.model.SystemMsgBean;
import com.app.shanjiang.user.viewmodel.SystemMessageViewModel;

import java.util.List;

import org.apache.http.Header;

/**
 * Appends the system notices to the view model's items.
 */
public class SystemMessageResponseHandler extends FastJsonHttpResponseHandler<SysMsgListBean> {
    public final SystemMessageViewModel viewModel;

    public SystemMessageResponseHandler(SystemMessageViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, SysMsgListBean response) {
        if (response != null && response.success()) {
            List<SystemMsgBean> list = response.getItems();
            // A null list is skipped and an empty one adds nothing, so the items keep what they
            // already held.
            if (list != null) {
                viewModel.items.addAll(list);
            }
        }
    }
}
