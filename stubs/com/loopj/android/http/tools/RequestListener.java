/*
 * Stand-in for the RequestListener of the loopj "tools" add-on (com.loopj.android.http.tools), which
 * no registry serves: the callbacks of one RequestManager request.
 */
package com.loopj.android.http.tools;

import org.json.JSONObject;

public interface RequestListener {

    /** On the main thread, before the request goes out. */
    void onStart();

    /** Bytes moved so far, the total (-1 when unknown) and the request id. */
    void onProgress(int progress, int total, int id);

    /**
     * On the main thread: the HTTP status (0 when no response arrived), the body as a JSONObject
     * (null when it is not one), the body text (the error message when there is no body) and the
     * request id.
     */
    void onCompleted(int status, JSONObject json, String content, int id);
}
