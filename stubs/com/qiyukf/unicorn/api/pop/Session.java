// Stand-in for Qiyu's Session: a chat with one shop (its contact id is the shop id).
package com.qiyukf.unicorn.api.pop;

public class Session {
    private final String contactId;
    String content;
    int unreadCount;
    long time;

    Session(String contactId) {
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContent() {
        return content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTime() {
        return time;
    }
}
