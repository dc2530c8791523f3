package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The back-end stand-in's actions of the signed-in user's own lists: liked goods, followed
 * brands, browsing history, and messages with their read states.
 */
final class MineActions {

    private MineActions() {
    }

    /** The message-centre type of a message kind: 1 trade messages, 2 system notices, 0 others. */
    static int type(String kind) {
        return kind.equals("system") ? 2 : kind.equals("notice") ? 0 : 1;
    }

    /** The user's messages of this kind, as list rows. */
    static JSONObject messages(BackendServer.Call c, String kind) {
        JSONObject user = c.user();
        if (user == null) return BackendServer.fail("请先登录");
        JSONArray items = new JSONArray();
        for (Object o : c.store.list("messages")) {
            JSONObject m = (JSONObject) o;
            if (!m.getString("userId").equals(user.getString("user_id")) || !m.getString("kind").equals(kind)) continue;
            JSONObject item = new JSONObject(true);
            item.putAll(m);
            item.put("isRead", m.getBooleanValue("read") ? 1 : 0);
            items.add(item);
        }
        JSONObject o = BackendServer.ok();
        o.put("items", items);
        return o;
    }

    /** A goods row of the seed (goods on sale, then delisted ones), or null. */
    static JSONObject goods(BackendServer.Call c, String goodsId) {
        for (String list : new String[] {"goods", "delistedGoods"}) {
            for (Object o : c.store.list(list)) {
                JSONObject g = (JSONObject) o;
                if (g.getString("goodsId").equals(goodsId)) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(g);
                    row.put("crazyPrice", g.getString("price"));
                    row.put("statusText", list.equals("goods") ? "" : "已下架");
                    return row;
                }
            }
        }
        return null;
    }

    /** The user's list of this name (liked goods ids, followed brands, history), made when absent. */
    static JSONArray own(JSONObject user, String name) {
        if (user.getJSONArray(name) == null) user.put(name, new JSONArray());
        return user.getJSONArray(name);
    }

    static void register(BackendServer s) {
        // The unread counts of the message centre's types, from the user's unread messages, and
        // the address of a type's page on this server where it has one.
        s.on("Message", "SystemMsgCount", c -> {
            JSONArray news = new JSONArray();
            for (Object o : c.store.list("news")) {
                JSONObject type = new JSONObject(true);
                type.putAll((JSONObject) o);
                int number = 0;
                for (Object m : c.store.list("messages")) {
                    JSONObject message = (JSONObject) m;
                    if (c.user() != null && message.getString("userId").equals(c.get("user_id"))
                            && !message.getBooleanValue("read") && type(message.getString("kind")) == type.getIntValue("type")) {
                        number++;
                    }
                }
                type.put("number", number);
                if (!type.getString("url").isEmpty()) {
                    type.put("url", BackendServer.address(type.getString("url") + "&user_id=" + c.get("user_id")));
                }
                news.add(type);
            }
            JSONObject o = BackendServer.ok();
            o.put("news", news);
            return o;
        });
        // A type's page: the titles and times of the user's messages of that type.
        s.on("Message", "page", c -> {
            StringBuilder html = new StringBuilder("<html><body>");
            for (Object o : c.store.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("userId").equals(c.get("user_id")) && type(m.getString("kind")) == c.getInt("type", -1)) {
                    html.append("<p>").append(m.getString("title")).append(" ").append(m.getString("time")).append("</p>");
                }
            }
            return html.append("</body></html>").toString();
        });
        s.on("Message", "OrderMessage", c -> messages(c, "logistics"));
        s.on("Message", "compensateMessage", c -> messages(c, "compensate"));
        s.on("Message", "returnOrderMessage", c -> messages(c, "return"));
        s.on("message", "returnSysMessage", c -> messages(c, "system"));
        s.on("Message", "readMessage", c -> {
            for (Object o : c.store.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("messageId").equals(c.get("message_id")) && m.getString("userId").equals(c.get("user_id"))) {
                    m.put("read", true);
                    return BackendServer.ok();
                }
            }
            return BackendServer.fail("消息不存在");
        });
        s.on("Message", "readAllMessage", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            for (Object o : c.store.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("userId").equals(c.get("user_id"))) m.put("read", true);
            }
            return BackendServer.ok();
        });

        // Liked goods: the user's "favorites" (goods ids), newest first.
        s.on("Favorites", "favlist", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            JSONArray data = new JSONArray();
            for (Object id : own(user, "favorites")) {
                JSONObject row = goods(c, (String) id);
                if (row == null) continue;
                row.put("collectId", id);
                row.put("userId", user.getString("user_id"));
                row.put("saleTime", row.getString("saleTime") == null ? "" : row.getString("saleTime"));
                row.put("img120url", "");
                data.add(row);
            }
            JSONObject o = BackendServer.ok();
            o.put("data", data);
            o.put("nextPage", "0");
            o.put("nowpage", "1");
            o.put("totals", data.size());
            return o;
        });
        s.on("Favorites", "del", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            if (!own(user, "favorites").remove(c.get("goods_id"))) return BackendServer.fail("该商品不在喜欢列表中");
            JSONObject o = BackendServer.ok();
            o.put("message", "已取消喜欢");
            return o;
        });
        // Followed brands: the user's "brands" (brand ids).
        s.on("Favorites", "favBrands", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            JSONArray data = new JSONArray();
            for (Object brand : c.store.list("brands")) {
                JSONObject b = (JSONObject) brand;
                if (!own(user, "brands").contains(b.getString("brandId"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("brandId", b.getString("brandId"));
                row.put("brandName", b.getString("brandName"));
                row.put("specialType", "");
                data.add(row);
            }
            JSONObject o = BackendServer.ok();
            o.put("data", data);
            return o;
        });
        s.on("brand", "cancel", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            own(user, "brands").remove(c.get("brand_id"));
            return BackendServer.ok();
        });
        // Browsing history: the user's "history" (goods ids), newest first.
        s.on("Goods", "historyTrail", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            JSONArray goods = new JSONArray();
            for (Object id : own(user, "history")) {
                JSONObject row = goods(c, (String) id);
                if (row != null) goods.add(row);
            }
            JSONObject o = BackendServer.ok();
            o.put("goods", goods);
            return o;
        });
        s.on("Goods", "clearHistoryTrail", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            own(user, "history").clear();
            return BackendServer.ok();
        });
    }
}
