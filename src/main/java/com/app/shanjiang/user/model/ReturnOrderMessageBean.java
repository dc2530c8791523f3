/*
 * Holds one return-goods notice; its fields come from the reply, and only read changes afterwards,
 * through setRead.
 */
package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;

import com.app.shanjiang.BR;

/**
 * One return-goods notice of the reply to m=Message&a=returnOrderMessage; its row follows the
 * read state.
 */
public class ReturnOrderMessageBean extends BaseObservable {
    public String messageId;
    public String returnNo;
    public String title;
    public String time;
    public boolean read;

    public String getMessageId() {
        return messageId;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Firing BR.read lets a bound row redraw its read look as soon as the notice is marked.
     */
    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }
}
