package callbacks;

import android.os.Handler;
import android.os.Message;

import com.app.shanjiang.user.viewmodel.BindingUserViewModel;
import com.app.shanjiang.util.SharedSetting;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Runs the push setup the phone-binding page asks for: MSG_SET_TAGS (its obj the tag set) gives
 * the signed-in user's id as the push alias, with those tags.
 */
public class BindingUserHandler extends Handler {
    public final BindingUserViewModel viewModel;

    public BindingUserHandler(BindingUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == BindingUserViewModel.MSG_SET_TAGS) {
            JPushInterface.setAliasAndTags(viewModel.mContext.getApplicationContext(),
                    SharedSetting.getUser_id(viewModel.mContext, ""), (Set<String>) msg.obj, null);
        }
    }
}
