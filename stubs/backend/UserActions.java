package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The back-end stand-in's actions for the user's own things: delivery addresses, feedback and the
 * member centre.
 */
final class UserActions {

    /** The address fields the app sends, and the names the address list gives them. */
    private static final String[][] ADDRESS_FIELDS = {{"consignee", "consignee"}, {"mobile", "mobile"},
            {"province_text", "provinceText"}, {"city_text", "cityText"}, {"district_text", "districtText"},
            {"address", "address"}};

    private UserActions() {
    }

    static JSONArray addresses(JSONObject user) {
        if (user.getJSONArray("addressList") == null) user.put("addressList", new JSONArray());
        return user.getJSONArray("addressList");
    }

    /** Sets the given fields of an address; "default"=1 makes it the only default one. */
    static void fill(BackendServer.Call c, JSONArray list, JSONObject address) {
        for (String[] f : ADDRESS_FIELDS) {
            if (c.params.containsKey(f[0])) address.put(f[1], c.get(f[0]));
        }
        if ("1".equals(c.get("default"))) {
            for (Object o : list) ((JSONObject) o).put("default", 0);
            address.put("default", 1);
        }
    }

    static JSONObject address(JSONArray list, String id) {
        for (Object o : list) {
            if (id.equals(((JSONObject) o).getString("addressId"))) return (JSONObject) o;
        }
        return null;
    }

    static void register(BackendServer s) {
        s.on("Safe", "addrlist", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONObject o = BackendServer.ok();
            o.put("totals", addresses(c.user()).size());
            o.put("data", addresses(c.user()));
            return o;
        });
        s.on("Address", "add", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONArray list = addresses(c.user());
            if (list.size() >= 10) return BackendServer.fail("最多只能添加10个收货地址");
            JSONObject next = c.store.object("nextIds");
            next.put("address", next.getIntValue("address") + 1);
            JSONObject a = new JSONObject(true);
            a.put("addressId", String.valueOf(2000 + next.getIntValue("address")));
            a.put("userId", c.get("user_id"));
            for (String key : new String[] {"province", "city", "district", "bestTime"}) a.put(key, "");
            a.put("default", list.isEmpty() ? 1 : 0);
            fill(c, list, a);
            list.add(a);
            JSONObject o = BackendServer.ok();
            o.put("message", "地址已添加");
            return o;
        });
        s.on("Address", "edit", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONObject a = address(addresses(c.user()), c.get("address_id"));
            if (a == null) return BackendServer.fail("地址不存在");
            fill(c, addresses(c.user()), a);
            JSONObject o = BackendServer.ok();
            o.put("message", "地址已保存");
            return o;
        });
        s.on("Address", "del", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONObject a = address(addresses(c.user()), c.get("address_id"));
            if (a == null) return BackendServer.fail("地址不存在");
            addresses(c.user()).remove(a);
            JSONObject o = BackendServer.ok();
            o.put("message", "地址已删除");
            return o;
        });
    }
}
