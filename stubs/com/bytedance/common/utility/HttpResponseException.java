// Stand-in for the ByteDance utility library's HttpResponseException (Toutiao SDK, outside service,
// not rebuilt): a reply whose HTTP status is not 2xx.
package com.bytedance.common.utility;

import java.io.IOException;

public class HttpResponseException extends IOException {

    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
