/*
 * Wraps the return-goods notices of one reply; items stays null unless the parsed reply provides
 * it.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=Message&a=returnOrderMessage.
 */
public class ReturnOrderMessageListBean extends BaseBean {
    public List<ReturnOrderMessageBean> items;

    public List<ReturnOrderMessageBean> getItems() {
        return items;
    }
}
