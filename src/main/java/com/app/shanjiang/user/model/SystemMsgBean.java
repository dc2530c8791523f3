package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;

import com.app.shanjiang.BR;

/**
 * One system notice of the reply to m=message&a=returnSysMessage: isRead 0 is unread, 1 read; url
 * (may be empty) is the page it opens. Its row follows the read state.
 */
public class SystemMsgBean extends BaseObservable {
    public String messageId;
    public String url;
    public String title;
    public String time;
    public int isRead;

    public String getMessageId() {
        return messageId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
        notifyPropertyChanged(BR.isRead);
    }
}
