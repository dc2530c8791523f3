package com.app.shanjiang.user.common;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * The signed-in user's unread messages: the sum of the unread counts of the message centre's types
 * (m=Message&a=SystemMsgCount), for the badges of the home tab and the Me page.
 */
public class MessageUtils {

    public interface NoReadNumber {
        void result(int result);
    }

    /** Hands the unread total to callback once the server answers; a failed request gives nothing. */
    public void requestNoReadNumber(Context context, final NoReadNumber callback) {
        JsonRequest.get(context, JsonRequest.HOST + "m=Message&a=SystemMsgCount",
                new FastJsonHttpResponseHandler<JSONObject>(context, JSONObject.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (response == null || !"1".equals(response.getString("result"))) {
                            return;
                        }
                        JSONArray news = response.getJSONArray("news");
                        int count = 0;
                        for (int i = 0; news != null && i < news.size(); i++) {
                            count += news.getJSONObject(i).getIntValue("number");
                        }
                        callback.result(count);
                    }
                });
    }

    /** The badge text of a count: the count itself, or "99+" above 99. */
    public String getNumber(int number) {
        return number > 99 ? "99+" : String.valueOf(number);
    }
}
