/*
 * Wraps the order messages of one reply; items stays null unless the reply sets it.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=Message&a=OrderMessage.
 */
public class LogisticsListBean extends BaseBean {
    public List<LogisticsBean> items;

    public List<LogisticsBean> getItems() {
        return items;
    }
}
