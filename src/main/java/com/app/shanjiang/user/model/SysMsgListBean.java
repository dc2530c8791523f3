/*
 * Wraps the system notices of one reply; items stays null unless the reply sets it.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=message&a=returnSysMessage.
 */
public class SysMsgListBean extends BaseBean {
    public List<SystemMsgBean> items;

    public List<SystemMsgBean> getItems() {
        return items;
    }
}
