package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=Message&a=SystemMsgCount: the message types, always in the same order.
 */
public class MessageResponce extends BaseBean {
    public List<MessageTypeResponce> news;

    public List<MessageTypeResponce> getNews() {
        return news;
    }
}
