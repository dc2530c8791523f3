/*
 * Lists return-goods notices and opens their details. The constructor starts loading at once, and
 * the response handler receives this view model and the binding's loading view. Tapping a notice
 * marks it read, asks the server to record that, and then opens the return detail by its return
 * number.
 */
package com.app.shanjiang.user.viewmodel;

import callbacks.ReturnGoodsResponseHandler;
import callbacks.ReadReturnMessageResponseHandler;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentReturnGoodsBinding;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.model.ReturnOrderMessageBean;
import com.app.shanjiang.user.model.ReturnOrderMessageListBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

public class ReturnGoodsViewModel extends BaseRecyclerViewModel<ReturnOrderMessageBean, FragmentReturnGoodsBinding> {
    public Context mContext;
    public FragmentReturnGoodsBinding binding;

    public ReturnGoodsViewModel(FragmentReturnGoodsBinding binding) {
        super(R.layout.item_return_goods_message);
        this.binding = binding;
        this.mContext = binding.getRoot().getContext();

        loadMessages();
    }

    //加载退货通知
    private void loadMessages() {
        StringBuilder mBuilder = new StringBuilder(JsonRequest.HOST);
        mBuilder.append("m=Message").append("&a=returnOrderMessage");
        // The query is HOST plus m=Message&a=returnOrderMessage, and the reply is parsed as
        // ReturnOrderMessageListBean.
        JsonRequest.get(mContext, mBuilder.toString(), new ReturnGoodsResponseHandler(this, mContext, ReturnOrderMessageListBean.class, binding.loading));
    }

    //读取退货通知
    private void readMessage(String messageId) {
        final StringBuilder mBuilder = new StringBuilder(JsonRequest.HOST);
        mBuilder.append("m=Message").append("&a=readMessage").append("&message_id=").append(messageId);
        JsonRequest.get(mContext, mBuilder.toString(), new ReadReturnMessageResponseHandler(this, mContext, BaseBean.class));
    }

    //没有数据时显示的背景图
    private void setEmptyTextHint() {
        binding.emptyLayout.emptyView.setBackgroundResource(R.mipmap.icon_drawback_observe_empty_default);
    }

    @Override
    public void onItemClick(View v, int position, View itemView, ReturnOrderMessageBean model) {
        if (model != null) {
            if (!model.isRead()) {//若没有读取，发起读取通知
                // The notice is marked read locally before the request goes out, so tapping the
                // same notice again sends no second read request.
                model.setRead(true);
                readMessage(model.getMessageId());
            }
            // The detail opens on every tap, whether or not the notice was already read.
            Util.loadReturnDetailData(mContext, model.getReturnNo());
        }
    }

}
