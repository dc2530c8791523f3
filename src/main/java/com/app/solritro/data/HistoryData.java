package com.app.shanjiang.data;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Goods&a=historyTrail; its fields come with its area's screens.
 */
public class HistoryData extends BaseBean {
}
