package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The actions the back-end stand-in serves, by the app's m=X&a=Y names.
 */
final class Actions {

    private Actions() {
    }

    static void register(BackendServer s) {
        // Server time in seconds: the base of the app's countdowns.
        s.on("Other", "serverTime", c -> {
            JSONObject o = BackendServer.ok();
            o.put("time", System.currentTimeMillis() / 1000);
            return o;
        });
        // Start configuration: the user's preferences (sex, categories) and the contact settings.
        s.on("Other", "start", c -> {
            JSONObject o = BackendServer.ok();
            o.putAll(c.store.object("start"));
            JSONObject user = c.store.user(c.get("user_id"));
            JSONArray chosen = user == null ? new JSONArray() : user.getJSONArray("cats");
            JSONArray cats = new JSONArray();
            for (Object cat : c.store.list("categories")) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) cat);
                item.put("select", chosen.contains(item.getString("catId")));
                cats.add(item);
            }
            o.put("cats", cats);
            o.put("sex", user == null ? "0" : user.getString("sex"));
            o.put("collect", user != null && (!chosen.isEmpty() || !"0".equals(user.getString("sex"))));
            return o;
        });
        // The latest app version: the app offers an update when it differs from its own.
        s.on("Other", "version", c -> {
            JSONObject o = BackendServer.ok();
            o.put("data", c.store.object("version"));
            return o;
        });
        // The pay methods offered.
        s.on("Other", "payment", c -> {
            JSONObject o = BackendServer.ok();
            o.put("data", c.store.list("payment"));
            return o;
        });
        // Statistics records: kept, so they can be looked at.
        BackendServer.Action record = c -> {
            JSONObject r = new JSONObject(true);
            r.putAll(c.params);
            c.store.records.add(r);
            return BackendServer.ok();
        };
        s.on("Statistics", "page", record);
        s.on("Statistics", "event", record);
        s.on("Statistics", "device", record);
    }
}
