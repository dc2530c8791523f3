package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The actions the back-end stand-in serves, by the app's m=X&a=Y names.
 */
final class Actions {

    private Actions() {
    }

    /** The shopping preferences of the signed-in user or of the device, with each category marked. */
    static JSONObject preferences(BackendServer.Call c) {
        JSONObject prefs = c.prefs();
        JSONArray cats = new JSONArray();
        for (Object cat : c.store.list("categories")) {
            JSONObject item = new JSONObject(true);
            item.putAll((JSONObject) cat);
            item.put("select", prefs.getJSONArray("cats").contains(item.getString("catId")));
            cats.add(item);
        }
        JSONObject o = BackendServer.ok();
        o.put("sex", prefs.getString("sex"));
        o.put("cats", cats);
        return o;
    }

    static void register(BackendServer s) {
        // Server time in seconds: the base of the app's countdowns.
        s.on("Other", "serverTime", c -> {
            JSONObject o = BackendServer.ok();
            o.put("time", System.currentTimeMillis() / 1000);
            return o;
        });
        // Start configuration: the shopping preferences (sex, categories) and the contact settings.
        s.on("Other", "start", c -> {
            JSONObject o = preferences(c);
            o.putAll(c.store.object("start"));
            o.put("collect", !o.getString("sex").equals("0") || !((JSONArray) c.prefs().get("cats")).isEmpty());
            return o;
        });
        s.on("Users", "getUserInfo", Actions::preferences);
        s.on("Users", "saveUserInfo", c -> {
            JSONObject prefs = c.prefs();
            prefs.put("sex", c.get("sex"));
            JSONArray cats = new JSONArray();
            for (String id : c.get("cats").split(",")) {
                if (!id.isEmpty()) cats.add(id);
            }
            prefs.put("cats", cats);
            JSONObject o = BackendServer.ok();
            o.put("message", "偏好已保存");
            return o;
        });
        // The new-customer boost offer: shown to those not signed in.
        s.on("home", "systemBoost", c -> {
            JSONObject o = BackendServer.ok();
            o.putAll(c.store.object("boost"));
            o.put("show", c.user() == null);
            return o;
        });
        s.on("Users", "userType", c -> {
            JSONObject o = BackendServer.ok();
            o.put("userType", c.user() == null ? -1 : c.user().getIntValue("userType"));
            return o;
        });
        // The Me page's summary: order counts by state, favourites, member type and logistics (a
        // card of each sent order: its goods picture, state, time and courier step).
        s.on("Users", "center", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            int[] states = new int[5];
            for (Object o : user.getJSONArray("orders")) states[((JSONObject) o).getIntValue("state")]++;
            JSONObject data = new JSONObject(true);
            data.put("nopayCount", String.valueOf(states[0]));
            data.put("waitSendCount", String.valueOf(states[1]));
            data.put("waitgoodsCount", states[2]);
            data.put("reGoodsCount", 0);
            data.put("boostCount", user.getJSONArray("orders").stream().filter(o -> ((JSONObject) o).containsKey("boost")).count());
            data.put("boostAmount", "0.00");
            data.put("boostUrl", PayActions.page());
            data.put("likeCount", user.getJSONArray("favorites") == null ? 0 : user.getJSONArray("favorites").size());
            data.put("brandCount", user.getJSONArray("brands") == null ? 0 : user.getJSONArray("brands").size());
            data.put("historyCount", user.getJSONArray("history") == null ? 0 : user.getJSONArray("history").size());
            data.put("memberType", user.getIntValue("memberType"));
            data.put("vipCode", user.getString("vipCode"));
            JSONArray logistics = new JSONArray();
            for (Object o : user.getJSONArray("orders")) {
                JSONObject order = OrderActions.view(c.store, (JSONObject) o);
                if (order.getIntValue("state") != 2) continue;
                logistics.add(new JSONObject(true).fluentPut("orderNo", order.getString("orderNo")).fluentPut("orderStatus", order.getString("stateName"))
                        .fluentPut("logisticsTime", String.format("%tF %<tR", order.getLongValue("orderTime") * 1000)).fluentPut("logisticsStepLog", "顺丰速运 运输中")
                        .fluentPut("imageUrl", CartActions.goods(c.store, ((JSONObject) o).getString("goodsId")).getJSONArray("imgUrl").get(0)));
            }
            data.put("logistics", logistics);
            JSONObject o = BackendServer.ok();
            o.put("data", data);
            return o;
        });
        s.on("Users", "centerConf", c -> {
            JSONObject o = BackendServer.ok();
            o.put("links", HomeActions.withImage(RetailActions.withShopCell(c, c.store.list("links")), "icon"));
            return o;
        });
        s.on("users", "getTips", c -> {
            JSONObject o = BackendServer.ok();
            o.put("message", c.store.object("start").getString("tips"));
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
        s.on("Statistics", "push", record);
        s.on("Statistics", "healthBeat", record);
        s.on("Statistics", "tea", record);
        CartActions.register(s);
        AccountActions.register(s);
        HomeActions.register(s);
        SpecialActions.register(s);
        UserActions.register(s);
        MineActions.register(s);
        MallActions.register(s);
        WebActions.register(s);
        RetailActions.register(s);
        OrderActions.register(s);
        BrandActions.register(s);
        PayActions.register(s);
        BaskActions.register(s);
    }
}
