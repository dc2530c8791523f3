/*
 * Lists system notices, marks each one read on its first tap and opens its link if it has one. The
 * constructor loads the list at once. loadData and readMessage each pass this view model to their
 * response handler, and readMessage's query names the message id.
 */
package com.app.shanjiang.user.viewmodel;

import callbacks.SystemMessageResponseHandler;
import callbacks.ReadSystemMessageResponseHandler;

import android.text.TextUtils;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivitySystemMessageBinding;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.SysMsgListBean;
import com.app.shanjiang.user.model.SystemMsgBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

public class SystemMessageViewModel extends BaseRecyclerViewModel<SystemMsgBean, ActivitySystemMessageBinding> {
    public ActivitySystemMessageBinding mBinding;


    public SystemMessageViewModel(ActivitySystemMessageBinding binding) {
        super(R.layout.item_system_msg);
        mBinding = binding;

        loadData();
    }

    //读取系统通知
    private void readMessage(String messageId) {
        StringBuilder mBuilder = new StringBuilder(JsonRequest.HOST);
        mBuilder.append("m=Message").append("&a=readMessage").append("&message_id=").append(messageId);
        JsonRequest.get(mBinding.getRoot().getContext(), mBuilder.toString(), new ReadSystemMessageResponseHandler(this, mBinding.getRoot().getContext(), BaseBean.class));
    }

    //获取系统通知列表数据
    public boolean loadData() {
        StringBuilder builder = new StringBuilder(JsonRequest.HOST);
        // The query is HOST plus m=message&a=returnSysMessage. loadData returns true as soon as
        // the request is started and does not wait for the reply.
        builder.append("m=message").append("&a=returnSysMessage");
        JsonRequest.get(mBinding.getRoot().getContext(), builder.toString(), new SystemMessageResponseHandler(this, mBinding.getRoot().getContext(), SysMsgListBean.class));
        return true;
    }

    @Override
    public void onItemClick(View v, int position, View itemView, SystemMsgBean model) {
        // An isRead of 0 means unread. The row is set to 1 first, so only the first tap sends a
        // read request.
        if (model.getIsRead() == 0) {
            model.setIsRead(1);
            readMessage(model.getMessageId());
        }

        //跳转
        if (!TextUtils.isEmpty(model.getUrl())) {
            WebviewActivity.start(mBinding.getRoot().getContext(), model.getUrl(), "");
        }
    }

}
