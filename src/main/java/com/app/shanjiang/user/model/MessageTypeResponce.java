package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;

import com.app.shanjiang.BR;

/**
 * A message type of the message centre (m=Message&a=SystemMsgCount): type 0 is a message list
 * (name, url), 1 trade messages, 2 system notices; number is its unread count, which its row
 * follows.
 */
public class MessageTypeResponce extends BaseObservable {
    public int type;
    public String name;
    public String url;
    public int number;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }
}
