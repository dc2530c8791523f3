/*
 * Adapts NetworkClient to synchronous calls that return the response body as a String. The GET
 * method and the byte-array POST both pass their arguments to NetworkUtils.a and decode the
 * returned bytes with the platform default charset. Any Throwable is turned into a
 * CommonHttpException, so callers only ever handle one exception type.
 */
package app.net;

import android.util.Pair;

import com.bytedance.common.utility.CommonHttpException;
import com.bytedance.common.utility.HttpResponseException;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.NetworkUtils;

import java.util.List;
import java.util.Map;

public class HttpNetworkClient extends NetworkClient {

    public HttpNetworkClient() {
    }

    @Override
    public String get(String url, Map<String, String> headers, NetworkClient.a_2 callback)
            throws CommonHttpException {
        // Catching Throwable rather than Exception means Errors raised during the request also
        // reach the caller as CommonHttpException.
        try {
            byte[] data = NetworkUtils.a(url, headers);
            return new String(data);
        } catch (Throwable e) {
            // An HttpResponseException keeps its status code, while any other failure is reported
            // with status 0, so a caller can tell a status reply from other failures by checking
            // for zero.
            if (e instanceof HttpResponseException) {
                throw new CommonHttpException(((HttpResponseException) e)
                        .getStatusCode(), e.getMessage());
            }
            throw new CommonHttpException(0, e.getMessage());
        }
    }

    @Override
    public String post(String url, List<Pair<String, String>> params,
                       Map<String, String> headers, NetworkClient.a_2 callback)
            throws CommonHttpException {
        throw new CommonHttpException(0, "not implemented");
    }

    @Override
    public String post(String url, byte[] content, Map<String, String> headers,
                       NetworkClient.a_2 callback) throws CommonHttpException {
        try {
            // The body goes out with the method string "POST" and the flag true, and failures are
            // mapped to exceptions the same way as in get.
            byte[] data = NetworkUtils.a(url, content, headers, "POST", true);
            return new String(data);
        } catch (Throwable e) {
            if (e instanceof HttpResponseException) {
                throw new CommonHttpException(((HttpResponseException) e)
                        .getStatusCode(), e.getMessage());
            }
            throw new CommonHttpException(0, e.getMessage());
        }
    }

}
