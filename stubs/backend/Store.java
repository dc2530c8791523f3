package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-end stand-in's state: what the seed file holds (goods, categories, brands, banners,
 * accounts with their orders, the latest app version), and the records the app sends (page and
 * event statistics), changed by the actions as the real server would.
 */
public class Store {
    public final JSONObject seed;
    public final List<JSONObject> records = new ArrayList<>();

    public Store(String seedJson) {
        this.seed = JSON.parseObject(seedJson);
    }

    public JSONArray list(String name) {
        JSONArray a = seed.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            seed.put(name, a);
        }
        return a;
    }

    public JSONObject object(String name) {
        JSONObject o = seed.getJSONObject(name);
        if (o == null) {
            o = new JSONObject(true);
            seed.put(name, o);
        }
        return o;
    }

    /** The account with this user id, or null. */
    public JSONObject user(String userId) {
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            if (userId.equals(u.getString("user_id"))) return u;
        }
        return null;
    }
}
