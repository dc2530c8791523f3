/*
 * Backs a recycler list of order messages using the item_logistics layout. The constructor
 * requests the OrderMessage list at once and hands the result and the loading view to
 * LogisticsListResponseHandler. Tapping an unread item marks it read, both locally and on the
 * server, and then opens the order detail page.
 */
package com.app.shanjiang.user.viewmodel;

import app.user.callbacks.LogisticsListResponseHandler;
import app.user.callbacks.LogisticsResponseHandler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentLogisticsBinding;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.LogisticsBean;
import com.app.shanjiang.user.model.LogisticsListBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

public class LogisticsViewModel extends BaseRecyclerViewModel<LogisticsBean, FragmentLogisticsBinding> {
    public Context mContext;
    public FragmentLogisticsBinding binding;

    public LogisticsViewModel(FragmentLogisticsBinding binding) {
        super(R.layout.item_logistics);
        this.binding = binding;
        mContext = binding.getRoot().getContext();
        // Runs inside the constructor, so the request is sent as soon as the view model exists.
        loadMessages();
    }
    /**
     * 设置为已读状态
     */
    private void readMessage(String messageId) {
        StringBuilder params = new StringBuilder(JsonRequest.HOST)
                .append("m=Message")
                .append("&a=readMessage")
                .append("&message_id=").append(messageId);
        // The readMessage reply is parsed as BaseBean.
        JsonRequest.get(mContext, params.toString(), new LogisticsResponseHandler(this, mContext, BaseBean.class));

    }
    /**
     * Empty, so calling it changes nothing.
     */
    private void setEmptyTextHint(){
    }
    @Override
    public void onItemClick(View view, int position, View itemView, LogisticsBean item) {
        if (item!=null){
            // The item is flagged read before the request, so a second tap sends nothing, whatever
            // the server answers.
            if (!item.isRead()){
                item.setRead(true);
                readMessage(item.getMessageId());
            }
            Intent intent = new Intent(mContext, UserOrderDetailActivity.class);
            // The detail page receives the order number under order_no, and it opens whether or
            // not the item was unread.
            intent.putExtra("order_no", item.getOrderNo());
            mContext.startActivity(intent);
        }
    }
    private void loadMessages() {
        StringBuilder param = new StringBuilder(JsonRequest.HOST)
                .append("m=Message")
                .append("&a=OrderMessage");
        // The loading view is passed to the handler along with the list bean class.
        JsonRequest.get(mContext, param.toString(), new LogisticsListResponseHandler(this, mContext, LogisticsListBean.class,binding.loading));
    }
}
