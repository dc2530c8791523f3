/*
 * Text response handler whose success and failure methods both do nothing, so a request using it
 * has its reply and any error discarded.
 */
package app.order.action;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public final class EmptyTextResponseHandler extends TextHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

    }
}
