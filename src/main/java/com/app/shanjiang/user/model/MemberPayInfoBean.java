package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=VipUser&a=memberPay: the price details of the picked year type.
 */
public class MemberPayInfoBean extends BaseBean {
    public PayDetail memberInfo;

    public PayDetail getMemberInfo() {
        return memberInfo;
    }

    public static class PayDetail {
        public String typeName;
        public String price;
        public String discount;
        public String payPrice;
    }
}
