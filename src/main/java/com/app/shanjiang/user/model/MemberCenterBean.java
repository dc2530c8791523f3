/*
 * Maps the member centre reply: plain texts for the terms and the VIP code, the user's MemberInfo
 * and the year types on sale, read through getters. MemberCenterViewModel builds its year-type
 * cells from memberTypes.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=VipUser&a=memberCenter: the user's membership, the VIP code, the terms and the
 * year types on sale.
 */
public class MemberCenterBean extends BaseBean {
    public String memberProtocol;
    public String sVipCode;
    public String svipDiscountText;
    public String svipDiscountImg;
    public String stipulation;
    public MemberInfo memberInfo;
    /**
     * Left null when the reply has no types; bindingMemberTypeItems then clears the row and shows
     * no cells.
     */
    public List<MemberYearTypeBean> memberTypes;

    public String getMemberProtocol() {
        return memberProtocol;
    }

    public String getsVipCode() {
        return sVipCode;
    }

    public String getSvipDiscountText() {
        return svipDiscountText;
    }

    public String getSvipDiscountImg() {
        return svipDiscountImg;
    }

    public String getStipulation() {
        return stipulation;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    /** The user's membership: its type (MemberTypeEnum), its explanation with a {0} for the discount. */
    public static class MemberInfo {
        public String userName;
        public int memberType;
        public String memberExplain;
        public String discount;
        public String endTime;

        /**
         * The card's tv_member_name shows this field, read directly rather than through a getter.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getMemberExplain() {
            return memberExplain;
        }

        /**
         * Settable, so the text with its {0} can be replaced by a filled-in version before it
         * reaches the card.
         */
        public void setMemberExplain(String memberExplain) {
            this.memberExplain = memberExplain;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
