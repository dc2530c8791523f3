// Stand-in for RequestParams of the company's statistics library (com.analysis.statistics, not
// served): the key/value pairs of one page or event record, given out as a JSON object.
package com.analysis.statistics.http;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public String formJsonString() {
        return new JSONObject(params).toString();
    }

    public void clear() {
        params.clear();
    }
}
