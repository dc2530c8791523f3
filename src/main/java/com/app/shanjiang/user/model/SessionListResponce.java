package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;

import com.app.shanjiang.BR;

/**
 * A customer-service chat session of the message centre: the shop (contact id, name, avatar) and
 * the session's last message, unread count and time (ms); its row follows count and time.
 */
public class SessionListResponce extends BaseObservable {
    public String avatar;
    public String shopName;
    public String lastMessage;
    public int unReadCount;
    public long sessionTime;
    public String contactId;

    public SessionListResponce(String avatar, String shopName, String lastMessage, int unReadCount,
            long sessionTime, String contactId) {
        this.avatar = avatar;
        this.shopName = shopName;
        this.lastMessage = lastMessage;
        this.unReadCount = unReadCount;
        this.sessionTime = sessionTime;
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getSessionTime() {
        return sessionTime;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        notifyPropertyChanged(BR.unReadCount);
    }

    public void setSessionTime(long sessionTime) {
        this.sessionTime = sessionTime;
        notifyPropertyChanged(BR.sessionTime);
    }
}
