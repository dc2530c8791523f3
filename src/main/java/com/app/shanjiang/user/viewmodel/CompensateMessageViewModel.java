/*
 * Backs a recycler list of compensation messages using the item_compensate_message layout.
 * loadMessages requests the compensateMessage action and hands the result and the loading view to
 * CompensateListResponseHandler. Tapping an item does nothing.
 */
package com.app.shanjiang.user.viewmodel;

import app.user.callbacks.CompensateListResponseHandler;
import app.user.callbacks.CompensateResponseHandler;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompensateMessageBinding;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.CompensateMessageBean;
import com.app.shanjiang.user.model.CompensateMessageListBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

public class CompensateMessageViewModel extends BaseRecyclerViewModel<CompensateMessageBean, FragmentCompensateMessageBinding> {
    public Context mContext;
    public FragmentCompensateMessageBinding binding;

    /**
     * Unlike LogisticsViewModel, nothing is loaded here. loadMessages must be called to
     * fill the list.
     */
    public CompensateMessageViewModel(FragmentCompensateMessageBinding binding) {
        super(R.layout.item_compensate_message);
        this.binding = binding;
        mContext = binding.getRoot().getContext();
    }


    /**
     * 设置为已读状态
     */
    private void readMessage(String messageId) {
        // Builds a readMessage request for one message id. The reply is parsed as BaseBean by
        // CompensateResponseHandler.
        StringBuilder params = new StringBuilder(JsonRequest.HOST)
                .append("m=Message")
                .append("&a=readMessage")
                .append("&message_id=").append(messageId);
        JsonRequest.get(mContext, params.toString(), new CompensateResponseHandler(this, mContext, BaseBean.class));

    }

    private void setEmptyTextHint() {
        // Replaces the empty view's background with the compensation-specific drawable.
        binding.emptyLayout.emptyView.setBackgroundResource(R.drawable.empty_compensate_message);
    }

    /**
     * Left empty, so tapping a compensation item has no effect.
     */
    @Override
    public void onItemClick(View view, int position, View itemView, CompensateMessageBean item) {
    }

    public void loadMessages() {
        StringBuilder param = new StringBuilder(JsonRequest.HOST)
                .append("m=Message")
                .append("&a=compensateMessage");
        // The handler receives binding.loading together with the list bean class.
        JsonRequest.get(mContext, param.toString(), new CompensateListResponseHandler(this, mContext, CompensateMessageListBean.class, binding.loading));

    }
}
