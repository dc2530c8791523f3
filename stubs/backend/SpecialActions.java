package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The back-end stand-in's actions for specials, categories and bargains. A bargain's times (server
 * seconds) are fixed when it is first listed, its seconds left ("left", "payLeft") from then.
 */
final class SpecialActions {

    private SpecialActions() {
    }

    static JSONObject find(Store store, String list, String key, String value) {
        for (Object o : store.list(list)) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    static void register(BackendServer s) {
        // The signed-in user's bargains; none for a visitor.
        s.on("Bargain", "bargainList", c -> {
            JSONArray goods = new JSONArray();
            for (Object o : c.store.list("bargains")) {
                JSONObject b = (JSONObject) o;
                if (!b.getString("user_id").equals(c.get("user_id"))) continue;
                JSONObject g = find(c.store, "goods", "goodsId", b.getString("goodsId"));
                JSONObject row = new JSONObject(true);
                row.put("goodsId", g.getString("goodsId"));
                row.put("goodsName", g.getString("name"));
                row.put("price", g.getString("price"));
                row.put("status", b.getString("status"));
                long now = System.currentTimeMillis() / 1000;
                b.putIfAbsent("bargainTime", now + b.getLongValue("left"));
                b.putIfAbsent("bargainPayTime", now + b.getLongValue("payLeft"));
                row.put("bargainTime", b.getLong("bargainTime"));
                row.put("bargainPayTime", b.getLong("bargainPayTime"));
                goods.add(row);
            }
            JSONObject o = BackendServer.ok();
            o.put("goods", goods);
            return o;
        });
    }
}
