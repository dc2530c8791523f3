package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * Retail shops (分销店): a signed-in user creates one, then sees its information and goods. Shops
 * live in seed.json's retailShops (shopId, user_id, shopName, shopDesc, goods and invalid goods ids).
 */
final class RetailActions {

    private RetailActions() {
    }

    /** The shop named by shop_id, else the user's shop, or null. */
    static JSONObject shop(BackendServer.Call c) {
        for (Object o : c.store.list("retailShops")) {
            JSONObject shop = (JSONObject) o;
            if (c.get("shop_id").isEmpty() ? shop.getString("user_id").equals(c.get("user_id")) : shop.getString("shopId").equals(c.get("shop_id"))) {
                return shop;
            }
        }
        return null;
    }

    /** Me's link cells with "open my shop" or "create a shop" (a visitor's). */
    static JSONArray withShopCell(BackendServer.Call c, JSONArray links) {
        JSONObject shop = shop(c);
        JSONObject cell = new JSONObject(true);
        cell.put("tag", shop == null ? "retailcreate" : "retailnormal");
        cell.put("name", shop == null ? "我要开店" : "我的店铺");
        cell.put("icon", "link.png");
        cell.put("url", "");
        cell.put("shopId", shop == null ? "" : shop.getString("shopId"));
        cell.put("isNew", 0);
        cell.put("isHave", 0);
        JSONArray all = new JSONArray(new ArrayList<Object>(links));
        all.add(cell);
        return all;
    }

    /** The goods of these ids, with name and price. */
    static JSONArray goods(BackendServer.Call c, JSONArray ids) {
        JSONArray list = new JSONArray();
        for (Object o : c.store.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (ids.contains(g.getString("goodsId"))) {
                JSONObject item = new JSONObject(true);
                item.put("goodsId", g.getString("goodsId"));
                item.put("name", g.getString("name"));
                item.put("price", g.getString("price"));
                list.add(item);
            }
        }
        return list;
    }

    static void register(BackendServer s) {
        s.on("RetailShop", "create", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            if (c.get("shop_name") == null || c.get("shop_name").trim().isEmpty()) return BackendServer.fail("请输入店铺名称");
            if (shop(c) != null) return BackendServer.fail("您已开店");
            JSONObject shop = new JSONObject(true);
            int last = 5000;
            for (Object o : c.store.list("retailShops")) last = Math.max(last, ((JSONObject) o).getIntValue("shopId"));
            shop.put("shopId", String.valueOf(last + 1));
            shop.put("user_id", c.get("user_id"));
            shop.put("shopName", c.get("shop_name"));
            shop.put("shopDesc", c.get("shop_desc"));
            shop.put("goods", new JSONArray());
            shop.put("invalid", new JSONArray());
            c.store.list("retailShops").add(shop);
            JSONObject o = BackendServer.ok();
            o.put("message", "开店成功");
            return o;
        });
        s.on("RetailShop", "baseInfo", c -> {
            JSONObject shop = shop(c);
            if (shop == null) return BackendServer.fail("店铺不存在");
            JSONObject o = BackendServer.ok();
            o.put("shopName", shop.getString("shopName"));
            o.put("shopDesc", shop.getString("shopDesc"));
            return o;
        });
        s.on("RetailShop", "goodsList", c -> {
            JSONObject shop = shop(c);
            JSONObject o = BackendServer.ok();
            o.put("data", shop == null ? new JSONArray() : goods(c, shop.getJSONArray("goods")));
            return o;
        });
        s.on("RetailShop", "invalidGoodsList", c -> {
            JSONObject shop = shop(c);
            JSONObject o = BackendServer.ok();
            o.put("data", shop == null ? new JSONArray() : goods(c, shop.getJSONArray("invalid")));
            return o;
        });
    }
}
