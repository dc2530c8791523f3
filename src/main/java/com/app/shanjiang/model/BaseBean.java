package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The common part of every server reply: "result" is 1 on success, "message" is the text to show.
 */
public class BaseBean implements Serializable {
    public String result;
    public String message;

    public boolean success() {
        return "1".equals(result);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
