/*
 * Shows customer-service chat sessions from POPManager, one row per contact with the shop's avatar
 * and name and the session's last message, unread count and time. loadData fills the rows from the
 * stored sessions and registers a single change listener; updates from that listener are merged
 * into existing rows by contact id or added as new rows. Each row object is held in both
 * sessionInfoList and items, so an edit made through one list shows in the other. Tapping a row
 * opens a consult chat with the shop, and a long press asks to delete the session.
 */
package com.app.shanjiang.user.viewmodel;

import callbacks.DeleteConfirmListener;
import callbacks.DeleteCancelListener;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentSessionListBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.SessionListResponce;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.qiyukf.unicorn.api.pop.OnSessionListChangedListener;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;
import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionListViewModel extends BaseRecyclerViewModel<SessionListResponce, FragmentSessionListBinding>
{



    public Activity activity;

    public FragmentSessionListBinding binding;

    /**
     * Holds the same row objects as items; updateSessionList searches this list by contact id.
     */
    public List<SessionListResponce>  sessionInfoList = new ArrayList<SessionListResponce>();

    /**
     * Set during construction by loadData and reused afterwards, including by
     * removeSessionListener.
     */
    public SessionListChangedListener  sessionListChangedListener;


    public SessionListViewModel(Activity activity, FragmentSessionListBinding binding) {
        super(R.layout.item_rv_session_list);
        this.activity = activity;
        this.binding = binding;

        // The same divider as the message center: a 1 dp line in the line colour with 13 dp as the
        // last argument, both converted to pixels.
        RecycleViewDivider divider = new RecycleViewDivider(MainApp.getAppInstance(), LinearLayoutManager.HORIZONTAL, UITool.dip2px(MainApp.getAppInstance(), 1f), MainApp.getAppInstance().getResources().getColor(R.color.line_color), UITool.dip2px(MainApp.getAppInstance(), 13f));
        this.setItemDecoration(divider);

        //加载数据
        loadData();
    }

    /**
     * 添加会话列表
     */
    private void addSessionList(List<Session> sessionList)
    {
        for(Session nextSession:sessionList){
            // Shop info is looked up by the session's contact id, and the row keeps that id for
            // later matching, clearing and opening the chat.
            ShopInfo shopInfo = POPManager.getShopInfo(nextSession.getContactId());
            SessionListResponce responce = new SessionListResponce(shopInfo.getAvatar(), shopInfo.getName(), nextSession.getContent(), nextSession.getUnreadCount(), nextSession.getTime(),nextSession.getContactId());
            // Each row goes into both lists, so the two lists stay the same length and in the same
            // order.
            sessionInfoList.add(responce);
            items.add(responce);
        }
    }



    /**
     * 更新会话内容
     */
    private void updateSessionList(List<Session> sessionList)
    {
        // Rows are matched by contact id and updated in place, and only the first match is
        // changed. A session with no existing row (a new contact) gets its row.
        for(Session nextSession: sessionList){
            boolean found = false;
            for(SessionListResponce sessionInfo:sessionInfoList){
                if(nextSession.getContactId().equals(sessionInfo.getContactId())){
                    // Only the message text, time and unread count change; the avatar and shop
                    // name stay as they were first built.
                    sessionInfo.setLastMessage(nextSession.getContent());
                    sessionInfo.setSessionTime(nextSession.getTime());
                    sessionInfo.setUnReadCount(nextSession.getUnreadCount());
                    found = true;
                    break;
                }
            }
            if (!found) {
                addSessionList(Collections.singletonList(nextSession));
            }

        }
    }

    /**
     * 清空未读消息
     */
    public void clearUnreadMsg()
    {
        for(SessionListResponce sessionItem:items){
            // Unread counts are cleared in POPManager and on each row, and then the whole list is
            // redrawn once.
            POPManager.clearUnreadCount(sessionItem.getContactId());
            sessionItem.setUnReadCount(0);
        }
        binding.sessionListRecylerview.getAdapter().notifyDataSetChanged();


    }

    public void loadData()
    {
        //加载之前的会话
        List<Session> sessionList = POPManager.getSessionList();
        // A reload builds the rows anew, so no session is listed twice.
        sessionInfoList.clear();
        items.clear();
        addSessionList(sessionList);

        // The listener is created and registered only once. removeSessionListener passes false
        // for this same instance.
        if(sessionListChangedListener==null){
            sessionListChangedListener = new SessionListChangedListener();
            POPManager.addOnSessionListChangedListener(sessionListChangedListener, true);
        }

    }

    public void showDeleteDialog(final SessionListResponce sessionListResponce)
    {

            // A new dialog is made on each long press. Both listeners get this dialog, and the
            // confirm listener also gets the row to delete.
            final Dialog dialog = new CustomDialog(activity, R.style.MyDialog);
            dialog.setContentView(R.layout.dialog_ctue);
            TextView tvContent = (TextView) dialog.findViewById(R.id.tv_dialogCtuePro);
            tvContent.setText(activity.getString(R.string.msg_delete_confirm));
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialogCtueCancel);
            TextView tvOk = (TextView) dialog.findViewById(R.id.tv_dialogCtueOk);
            dialog.show();


            tvOk.setOnClickListener(new DeleteConfirmListener(this, sessionListResponce, dialog));
            tvCancel.setOnClickListener(new DeleteCancelListener(this, dialog));
    }

    /**
     * 注销会话列表变化监听
     */
    public void removeSessionListener()
    {
        POPManager.addOnSessionListChangedListener(sessionListChangedListener, false);
    }



    private class SessionListChangedListener implements OnSessionListChangedListener{



        @Override
        public void onSessionUpdate(List<Session> sessions) {
            // Every session update from POPManager is merged through updateSessionList.
            updateSessionList(sessions);
        }

        @Override
        public void onSessionDelete(String s) {

        }
    }

    @Override
    public void onItemClick(View v, int position, View itemView, SessionListResponce model)
    {

        //启动会话聊天窗口
        ConsultSourceBean consultSourceBean = new ConsultSourceBean();
        // The contact id is used as the shop id, together with the user's cached VIP level and the
        // row's shop name.
        consultSourceBean.setShopId(model.getContactId());
        consultSourceBean.setVipLevel(UserInfoCache.getInstance().getVipLevel(activity));
        MainApp.consultService(activity, "", model.getShopName(), null, consultSourceBean);


    }


    @Override
    public boolean onItemLongClick(int position, View view, final SessionListResponce model)
    {
        // Returning true consumes the long press once the delete dialog is shown; a null row is
        // left unhandled and returns false.
        if(model!=null){
            //弹出删除提示框
            showDeleteDialog(model);

            return true;

        }
        return false;
    }
}
