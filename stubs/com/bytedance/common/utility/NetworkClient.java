// Stand-in for the ByteDance utility library's NetworkClient (Toutiao SDK, outside service, not
// rebuilt): the HTTP client type the SDK sends through; the app's app.net.HttpNetworkClient
// implements it and the app hands it over with setDefault. a_2 is the library's obfuscated
// per-request callback type, passed through only.
package com.bytedance.common.utility;

import android.util.Pair;

import java.util.List;
import java.util.Map;

public abstract class NetworkClient {

    public interface a_2 {
    }

    private static NetworkClient defaultClient;

    public static void setDefault(NetworkClient client) {
        defaultClient = client;
    }

    public static NetworkClient getDefault() {
        return defaultClient;
    }

    public abstract String get(String url, Map<String, String> headers, a_2 callback) throws CommonHttpException;

    public abstract String post(String url, List<Pair<String, String>> params, Map<String, String> headers,
                                a_2 callback) throws CommonHttpException;

    public abstract String post(String url, byte[] content, Map<String, String> headers, a_2 callback)
            throws CommonHttpException;
}
