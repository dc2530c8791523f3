/*
 * Carries the compensation messages of one reply; items stays null unless the parsed reply sets
 * it.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=Message&a=compensateMessage.
 */
public class CompensateMessageListBean extends BaseBean {
    public List<CompensateMessageBean> items;

    public List<CompensateMessageBean> getItems() {
        return items;
    }
}
