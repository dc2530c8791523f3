package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.ShareInfoModel;

/**
 * The reply of m=boost&a=createBoost: the cash-back the order's friends can help withdraw, the
 * seconds left for their help, the rules page and what the share shows.
 */
public class CreateWithdrawDepositResult extends BaseBean {
    public String amount;
    public int leftTime;
    public String moreUrl;
    public ShareInfoModel shareInfo;

    public String getMoreUrl() {
        return moreUrl;
    }
}
