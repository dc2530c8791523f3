/*
 * Backs the message center screen: it lists message-type rows, hosts a session list fragment,
 * fetches system message counts and offers a mark-all-read confirmation. The constructor sets the
 * row divider and places a SessionListFragment into the session_frm container. Counts are fetched
 * only when refreshData is called; the response handler is given this view model, and
 * upateMessageNumber copies each count onto the rows already held in newsList. Tapping a row opens
 * a screen chosen by the row's type.
 */
package com.app.shanjiang.user.viewmodel;

import app.user.callbacks.MessageCenterResponseHandler;
import callbacks.ReadAllConfirmListener;
import app.callbacks.DismissDialogListener;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMessageCenterBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SessionListFragment;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.activity.MessageListActivity;
import com.app.shanjiang.user.activity.SystemMessageActivity;
import com.app.shanjiang.user.activity.TradeMessageActivity;
import com.app.shanjiang.user.model.MessageResponce;
import com.app.shanjiang.user.model.MessageTypeResponce;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public class MessageCenterViewModel extends BaseRecyclerViewModel<MessageTypeResponce, ActivityMessageCenterBinding>
{

    /**
     * Set by addSessionFragment during construction, so getFragment returns the fragment placed in
     * session_frm.
     */
    public SessionListFragment fragment;

    public ActivityMessageCenterBinding binding;

    public FragmentActivity activity;

    /**
     * The rows whose counts upateMessageNumber updates; they are matched to the response by
     * position, not by type.
     */
    public List<MessageTypeResponce> newsList;

    public MessageCenterViewModel(FragmentActivity activity, ActivityMessageCenterBinding binding) {
        super(R.layout.item_rv_message_type);
        this.activity = activity;
        this.binding = binding;

        // The divider is 1 dp thick in the line colour, with 13 dp passed as the last argument;
        // both sizes are converted to pixels for the screen density.
        RecycleViewDivider divider = new RecycleViewDivider(MainApp.getAppInstance(), LinearLayoutManager.HORIZONTAL, UITool.dip2px(MainApp.getAppInstance(), 1f), MainApp.getAppInstance().getResources().getColor(R.color.line_color), UITool.dip2px(MainApp.getAppInstance(), 13f));
        this.setItemDecoration(divider);

        //添加会话列表
        addSessionFragment();

    }

    /**
     * 加载系统消息数量
     */
    private void loadData()
    {
        // The query is HOST followed by m=Message&a=SystemMsgCount. The handler gets this view
        // model and parses the reply as MessageResponce.
        StringBuffer stringBuffer = new StringBuffer().append(JsonRequest.HOST).append("m=Message&").append("a=SystemMsgCount");
        JsonRequest.get(MainApp.getAppInstance(), stringBuffer.toString(), new MessageCenterResponseHandler(this, MainApp.getAppInstance(), MessageResponce.class));
    }

    /**
     * 更新item中消息数量
     */
    public final void upateMessageNumber(MessageResponce responce) {
        // Counts are copied by index: entry i of the response goes onto entry i of newsList, so
        // both lists must be in the same order. Any exception, for example from a response longer
        // than newsList, is logged and ends the loop, and rows updated before it keep their new
        // counts.
        try {
            List<MessageTypeResponce> list = responce.getNews();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                MessageTypeResponce oldMessageType = newsList.get(i);
                MessageTypeResponce messageType = list.get(i);
                oldMessageType.setNumber(messageType.getNumber());
            }
        } catch (Exception e) {
            Logger.e("upateMessageNumber error ", e);

        }

    }


    private void addSessionFragment() {

        fragment = new SessionListFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.session_frm, fragment);
        // commitAllowingStateLoss lets the commit go through after the activity has saved its
        // state, where commit would throw; the fragment change may then be lost if that state is
        // restored.
        transaction.commitAllowingStateLoss();
    }


    public SessionListFragment getFragment() {
        return fragment;
    }

    /**
     * 一键已读
     */
    public void oneKeyReadMsg() {

        // Passes true, so the confirm listener is built with the read-all flag set.
        showReadDialog(true);
    }

    public void refreshData() {
        loadData();

    }


    /**
     * 显示一键已读dialog
     */
    public void showReadDialog(final boolean isAll) {
        // A new dialog is made on each call, and the OK and cancel listeners each receive this
        // dialog instance.
        final Dialog dialog = new CustomDialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_ctue);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_dialogCtuePro);
        tvContent.setText(activity.getString(R.string.msg_read_confirm));
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialogCtueCancel);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_dialogCtueOk);
        dialog.show();

        ReadAllConfirmListener readAllConfirmListener = new ReadAllConfirmListener(this, isAll, dialog);
        tvOk.setOnClickListener(readAllConfirmListener);

        tvCancel.setOnClickListener(new DismissDialogListener(this, dialog));

    }

    @Override
    public void onItemClick(View v, int position, View itemView, MessageTypeResponce model)
    {

        if (model != null) {
            // Type 0 opens a message list with the row's name and url, type 1 opens trade messages
            // and type 2 opens system messages; any other type, or a null row, does nothing.
            if (model.getType() == 0) {
                MessageListActivity.start(activity, model.getName(), model.getUrl());
            } else if (model.getType() == 1) {
                TradeMessageActivity.start(activity);
            } else if (model.getType() == 2) {
                SystemMessageActivity.start(activity);
            }
        }

    }
}
