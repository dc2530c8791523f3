package com.app.shanjiang.model;

/**
 * Reply of m=bask_order&a=commit: the coins the review earned.
 */
public class CommitResponce extends BaseResponce {
    public CommitData data;

    public CommitData getData() {
        return data;
    }

    public static class CommitData {
        public String coin;

        public String getCoin() {
            return coin;
        }
    }
}
