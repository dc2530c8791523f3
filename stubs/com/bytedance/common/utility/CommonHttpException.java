// Stand-in for the ByteDance utility library's CommonHttpException (Toutiao SDK, outside service,
// not rebuilt): a failed request with its HTTP status (0 when there was none).
package com.bytedance.common.utility;

public class CommonHttpException extends Exception {

    private final int statusCode;

    public CommonHttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
