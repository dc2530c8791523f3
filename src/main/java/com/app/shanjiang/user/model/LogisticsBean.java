/*
 * Holds one order message; its fields are filled from the reply, and only read changes afterwards,
 * through setRead.
 */
package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;

import com.app.shanjiang.BR;

/**
 * One order message of the reply to m=Message&a=OrderMessage; its row follows the read state.
 */
public class LogisticsBean extends BaseObservable {
    public String messageId;
    public String orderNo;
    public String title;
    public String time;
    public boolean read;

    public String getMessageId() {
        return messageId;
    }

    public String getOrderNo() {
        return orderNo;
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
     * Notifying BR.read makes any bound view redraw its read state without rebuilding the row.
     */
    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }
}
