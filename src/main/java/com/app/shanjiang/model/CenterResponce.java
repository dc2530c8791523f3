package com.app.shanjiang.model;

import com.app.shanjiang.user.model.UserLogisticsBean;

import java.util.List;

/**
 * Reply of the user centre (m=Users&a=center): the Me page's summary; with type=1 the main screen
 * reads only the unpaid count.
 */
public class CenterResponce extends BaseBean {
    public CenterData data;

    public CenterData getData() {
        return data;
    }

    public static class CenterData {
        /** Orders waiting for payment and for shipping, as numeric strings. */
        public String nopayCount;
        public String waitSendCount;
        public int waitgoodsCount;
        public int reGoodsCount;
        /** Orders waiting for friends' boost (助力), and the boost money in yuan. */
        public int boostCount;
        public String boostAmount;
        public String boostUrl;
        public String balanceUrl;
        public int likeCount;
        public int brandCount;
        public int historyCount;
        /** MemberTypeEnum value; vipCode is the SVIP member code. */
        public int memberType;
        public String vipCode;
        /** Cards of orders on their way. */
        public List<UserLogisticsBean> logistics;

        public String getNopayCount() {
            return nopayCount;
        }

        public String getWaitSendCount() {
            return waitSendCount;
        }

        public int getWaitgoodsCount() {
            return waitgoodsCount;
        }

        public int getReGoodsCount() {
            return reGoodsCount;
        }

        public int getBoostCount() {
            return boostCount;
        }

        public String getBoostAmount() {
            return boostAmount;
        }

        public String getBoostUrl() {
            return boostUrl;
        }

        public String getBalanceUrl() {
            return balanceUrl;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getBrandCount() {
            return brandCount;
        }

        public int getHistoryCount() {
            return historyCount;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getVipCode() {
            return vipCode;
        }

        public List<UserLogisticsBean> getLogistics() {
            return logistics;
        }
    }
}
