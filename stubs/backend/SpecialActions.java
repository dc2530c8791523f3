package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** A filter group: its request parameter, name, and choices' names and ids. */
    static JSONObject group(String type, String name, Map<String, String> choices) {
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put("typeName", name);
        o.put("typePressName", choices.values());
        o.put("typeId", choices.keySet());
        return o;
    }

    /** Whoever asks: the signed-in user, else the device. */
    static String who(BackendServer.Call c) {
        return c.user() != null ? c.get("user_id") : "device:" + c.device;
    }

    /**
     * A special's (spId), brand's (brandId) or search's (word) goods, narrowed by category (catId)
     * and filters (brands "id|id", stock "1"), with the menus of the categories and filters.
     */
    static JSONObject goodsList(BackendServer.Call c) {
        JSONObject sp = find(c.store, "specials", "spId", c.get("spId"));
        if (!c.get("spId").isEmpty() && sp == null) return BackendServer.fail("专场不存在");
        JSONObject brand = find(c.store, "brands", "brandId", c.get("brandId"));
        List<String> brands = Arrays.asList(c.get("brands").split("\\|"));
        Map<String, String> cats = new LinkedHashMap<>();
        Map<String, String> catBrands = new LinkedHashMap<>();
        JSONArray goods = new JSONArray();
        for (Object o : c.store.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (sp != null && !sp.getJSONArray("goods").contains(g.getString("goodsId"))
                    || !c.get("brandId").isEmpty() && !c.get("brandId").equals(g.getString("brandId"))
                    || !g.getString("name").contains(c.get("word"))) continue;
            cats.put(g.getString("catId"), find(c.store, "categories", "catId", g.getString("catId")).getString("catName"));
            if (!c.get("catId").isEmpty() && !c.get("catId").equals(g.getString("catId"))) continue;
            catBrands.put(g.getString("brandId"), find(c.store, "brands", "brandId", g.getString("brandId")).getString("brandName"));
            if (!c.get("brands").isEmpty() && !brands.contains(g.getString("brandId"))
                    || c.get("stock").equals("1") && g.getIntValue("stock") <= 0) continue;
            JSONObject row = new JSONObject(true);
            row.put("goodsId", g.getString("goodsId"));
            row.put("name", g.getString("name"));
            row.put("price", g.getString("price"));
            row.put("specId", 1);
            goods.add(row);
        }
        JSONObject o = BackendServer.ok();
        o.put("title", sp != null ? sp.getString("title") : brand != null ? brand.getString("brandName") : c.get("word"));
        o.put("goods", goods);
        o.put("cats", Arrays.asList(group("catId", "全部分类", cats)));
        JSONObject brandGroup = group("brands", "品牌", catBrands);
        brandGroup.put("multi", true);
        Map<String, String> stock = new LinkedHashMap<>();
        stock.put("", "全部");
        stock.put("1", "有货");
        Map<String, String> more = new LinkedHashMap<>();
        more.put("", "自定义筛选");
        JSONObject custom = group("custom", "更多", more);
        custom.put("custom", true);
        o.put("filters", Arrays.asList(brandGroup, group("stock", "库存", stock), custom));
        if (sp != null) {
            if (sp.containsKey("imgUrl")) o.put("imgUrl", HomeActions.image(sp.getString("imgUrl")));
            JSONObject user = c.user();
            if (sp.containsKey("coupon")) {
                JSONObject coupon = sp.getJSONObject("coupon").clone();
                coupon.put("receive", user != null && user.getJSONArray("coupons") != null
                        && user.getJSONArray("coupons").contains(coupon.getString("couponId")));
                o.put("coupon", coupon);
            }
            o.put("share", sp.getJSONObject("share"));
            JSONArray reminds = c.store.object("reminds").getJSONArray(sp.getString("spId"));
            o.put("follow", reminds != null && reminds.contains(who(c)));
        }
        return o;
    }

    static void register(BackendServer s) {
        s.on("Goods", "goodsList", SpecialActions::goodsList);
        // The categories, as the category page's tabs.
        s.on("Goods", "classifyType", c -> {
            JSONObject o = BackendServer.ok();
            o.put("list", c.store.list("categories"));
            return o;
        });
        // The specials holding goods of a category (all of them without one).
        s.on("Goods", "specialListByCate", c -> {
            JSONArray list = new JSONArray();
            for (Object o : c.store.list("specials")) {
                JSONObject sp = (JSONObject) o;
                boolean match = c.get("catId").isEmpty();
                for (Object id : sp.getJSONArray("goods")) {
                    match |= c.get("catId").equals(find(c.store, "goods", "goodsId", (String) id).getString("catId"));
                }
                if (match) {
                    JSONObject row = new JSONObject(true);
                    row.put("spId", sp.getString("spId"));
                    row.put("title", sp.getString("title"));
                    row.put("viewType", "1");
                    list.add(row);
                }
            }
            JSONObject o = BackendServer.ok();
            o.put("list", list);
            return o;
        });
        // A coupon of a special, once per signed-in user.
        s.on("Goods", "receiveCoupon", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            if (user.getJSONArray("coupons") == null) user.put("coupons", new JSONArray());
            if (user.getJSONArray("coupons").contains(c.get("couponId"))) return BackendServer.fail("您已领取过该券");
            user.getJSONArray("coupons").add(c.get("couponId"));
            JSONObject o = BackendServer.ok();
            o.put("message", "领取成功");
            return o;
        });
        // Follows a special (a reminder when it starts), or stops following it.
        s.on("Goods", "salesRemind", c -> {
            JSONObject reminds = c.store.object("reminds");
            if (reminds.getJSONArray(c.get("spId")) == null) reminds.put(c.get("spId"), new JSONArray());
            JSONArray followers = reminds.getJSONArray(c.get("spId"));
            JSONObject o = BackendServer.ok();
            o.put("message", followers.remove(who(c)) ? "已取消提醒" : "已设置提醒");
            if (o.getString("message").equals("已设置提醒")) followers.add(who(c));
            return o;
        });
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
