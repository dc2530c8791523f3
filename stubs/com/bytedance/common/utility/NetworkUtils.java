// Stand-in for the ByteDance utility library's NetworkUtils (Toutiao SDK, outside service, not
// rebuilt; its obfuscated names a(...) kept): plain HttpURLConnection requests returning the reply
// body.
package com.bytedance.common.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class NetworkUtils {

    /** GET url with the given headers; the reply body. */
    public static byte[] a(String url, Map<String, String> headers) throws IOException {
        return request(url, null, headers, "GET", false);
    }

    /** Sends content with the given method; compress gzips it (Content-Encoding: gzip). */
    public static byte[] a(String url, byte[] content, Map<String, String> headers, String method,
                           boolean compress) throws IOException {
        return request(url, content, headers, method, compress);
    }

    private static byte[] request(String url, byte[] content, Map<String, String> headers, String method,
                                  boolean compress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (content != null) {
                byte[] body = content;
                if (compress) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                        gzip.write(content);
                    }
                    body = zipped.toByteArray();
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpResponseException(status, connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
                return reply.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
