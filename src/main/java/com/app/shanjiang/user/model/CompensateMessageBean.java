package com.app.shanjiang.user.model;

/**
 * One compensation message of the reply to m=Message&a=compensateMessage.
 */
public class CompensateMessageBean {
    public String title;
    public String time;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
