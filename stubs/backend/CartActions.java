package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The back-end stand-in's goods detail, cart and order actions: a goods with its pictures, colours,
 * sizes and stock per spec (seed goodsSpecs); the cart priced with its promotions and coupon
 * (orderPromotions, orderCoupons); an order created unpaid for the signed-in user.
 */
final class CartActions {

    private CartActions() {
    }

    /** The goods with this id with its specs, or null. */
    static JSONObject goods(Store store, String goodsId) {
        for (Object o : store.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (g.getString("goodsId").equals(goodsId)) {
                JSONObject item = new JSONObject(true);
                item.putAll(g);
                item.put("goodsName", g.getString("name"));
                JSONObject specs = store.object("goodsSpecs").getJSONObject(goodsId);
                if (specs != null) {
                    item.putAll(specs);
                    JSONArray pictures = new JSONArray();
                    for (Object url : specs.getJSONArray("imgUrl")) pictures.add(HomeActions.image((String) url));
                    item.put("imgUrl", pictures);
                }
                return item;
            }
        }
        return null;
    }

    /**
     * Prices the goods "ids|nums|specs" into the reply: specials with their lines, the promotions
     * (ticked by hand when is_hand is 1, else every one that applies), the totals and the error of
     * a line that cannot be bought; null when no goods are named.
     */
    static JSONObject price(BackendServer.Call c, JSONObject o) {
        String[] parts = c.get("goods").split("\\|");
        if (parts.length < 3) return null;
        String[] ids = parts[0].split(","), nums = parts[1].split(","), specs = parts[2].split(",");
        JSONObject specials = new JSONObject(true);
        JSONArray promotions = c.store.list("orderPromotions");
        JSONArray events = new JSONArray();
        for (Object p : promotions) {
            if (((JSONObject) p).getIntValue("min") > 0) events.add(new JSONObject().fluentPut("name", ((JSONObject) p).getString("name")));
        }
        double total = 0;
        String error = null;
        for (int i = 0; i < ids.length; i++) {
            JSONObject g = goods(c.store, ids[i]);
            if (g == null) {
                error = "商品不存在";
                continue;
            }
            int specId = Integer.parseInt(specs[i]), num = Integer.parseInt(nums[i]);
            int index = g.getJSONArray("specIds").indexOf(specId);
            g.put("specId", specId);
            g.put("num", num);
            g.put("stock", index < 0 ? 0 : g.getJSONArray("stocks").getIntValue(index));
            if (num > g.getIntValue("stock")) error = g.getString("goodsName") + " 库存不足";
            total += num * g.getDoubleValue("price");
            JSONObject special = specials.getJSONObject(g.getString("specialId"));
            if (special == null) {
                special = new JSONObject(true).fluentPut("specialId", g.getString("specialId"))
                        .fluentPut("specialName", g.getString("specialName")).fluentPut("events", JSONArray.parseArray(events.toJSONString())).fluentPut("goods", new JSONArray());
                specials.put(g.getString("specialId"), special);
            }
            special.getJSONArray("goods").add(g);
        }
        List<String> picked = Arrays.asList(c.get("activity_ids").split(","));
        Integer coupon = c.store.object("orderCoupons").getInteger(c.get("coupon_code"));
        JSONArray activitys = new JSONArray();
        double discount = 0;
        for (Object p : promotions) {
            JSONObject a = new JSONObject(true);
            a.putAll((JSONObject) p);
            boolean isCoupon = "coupon".equals(a.getString("activityId"));
            boolean applies = isCoupon ? coupon != null : total >= a.getIntValue("min");
            boolean sele = applies && (!"1".equals(c.get("is_hand")) || picked.contains(a.getString("activityId")));
            if (isCoupon) {
                a.put("url", BackendServer.address("coupon?user_id=" + c.get("user_id")));
                if (coupon != null) a.put("name", a.getString("name") + " " + c.get("coupon_code"));
                a.put("discount", coupon == null ? 0 : coupon);
            }
            a.put("isSele", sele);
            if (sele) discount += a.getDoubleValue("discount");
            activitys.add(a);
        }
        o.put("specials", new JSONArray(new ArrayList<Object>(specials.values())));
        o.put("activitys", activitys);
        o.put("goodsPrice", String.format("%.2f", total));
        o.put("discountPrice", String.format("%.2f", Math.min(discount, total)));
        o.put("payPrice", String.format("%.2f", Math.max(total - discount, 0)));
        return error == null ? o : BackendServer.fail(error);
    }

    static void register(BackendServer s) {
        // A goods' detail: name, prices, pictures, colours, sizes and the stock of each spec; it
        // heads the browsing history of the device's signed-in user (the request names none).
        s.on("Goods", "info", c -> {
            JSONObject g = goods(c.store, c.get("gs_id"));
            JSONObject user = c.store.user(String.valueOf(c.store.object("deviceUsers").get(c.device)));
            if (g != null && user != null) {
                MineActions.own(user, "history").remove(g.getString("goodsId"));
                MineActions.own(user, "history").add(0, g.getString("goodsId"));
            }
            return g == null ? BackendServer.fail("商品不存在") : BackendServer.ok().fluentPut("data", g);
        });
        // The cart or order being confirmed, priced, with the signed-in user's unpaid order count
        // and the seconds left to pay the one due first.
        s.on("Cart", "cartItem", c -> {
            JSONObject o = BackendServer.ok();
            int waitPay = 0;
            long payRemain = Long.MAX_VALUE;
            if (c.user() != null) {
                for (Object order : c.user().getJSONArray("orders")) {
                    if (((JSONObject) order).getIntValue("state") != 0) continue;
                    waitPay++;
                    payRemain = Math.min(payRemain, OrderActions.payRemain((JSONObject) order));
                }
            }
            o.put("waitPay", waitPay);
            o.put("payRemain", waitPay > 0 ? payRemain : 0);
            JSONObject priced = price(c, o);
            if (priced == null) return BackendServer.fail("购物袋是空的");
            if (priced != o) o.put("message", priced.getString("message"));
            return o;
        });
        // Creates the signed-in user's order, unpaid, from the priced goods, the note and the invoice title.
        s.on("Order", "add", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONObject priced = price(c, BackendServer.ok());
            if (priced == null) return BackendServer.fail("购物袋是空的");
            if (!"1".equals(priced.getString("result"))) return priced;
            JSONArray orders = c.user().getJSONArray("orders");
            JSONArray items = new JSONArray();
            for (Object sp : priced.getJSONArray("specials")) items.addAll(((JSONObject) sp).getJSONArray("goods"));
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "O" + (2000 + c.store.list("users").indexOf(c.user()) * 1000 + orders.size() + 1));
            order.put("state", 0);
            order.put("goodsId", items.getJSONObject(0).getString("goodsId"));
            order.put("num", items.getJSONObject(0).getIntValue("num"));
            order.put("items", items);
            order.put("payPrice", priced.getString("payPrice"));
            order.put("discount", priced.getString("discountPrice"));
            order.put("remarks", c.get("remarks"));
            order.put("invoice", c.get("invoice"));
            order.put("addressId", c.get("address_id"));
            orders.add(order);
            return BackendServer.ok().fluentPut("orderNo", order.getString("orderNo")).fluentPut("payPrice", order.getString("payPrice"));
        });
    }
}
