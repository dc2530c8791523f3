package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The back-end stand-in's order actions: the signed-in user's orders by query type (state 0
 * unpaid, 1 wait send, 2 wait receive, 3 received, 4 cancelled), a page of ten at a time, the
 * unpaid ones, and one order's detail; cancelling an unpaid order, deleting a received or
 * cancelled one, confirming the receipt of a sent one; a sent order's delivery.
 */
final class OrderActions {
    private static final String[] STATE_NAMES = {"待付款", "待发货", "待收货", "已收货", "已取消"};

    private OrderActions() {
    }

    static void register(BackendServer s) {
        registerActions(s);
        // type: 0 all, 1 unpaid, 2 wait send, 3 wait receive, 4 returns, 5 wait help.
        s.on("Safe", "orderList", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            int type = c.get("type").isEmpty() ? 0 : Integer.parseInt(c.get("type"));
            int page = c.get("nowpage").isEmpty() ? 1 : Integer.parseInt(c.get("nowpage"));
            JSONArray all = new JSONArray();
            for (Object o : c.user().getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                boolean in = type == 0 || (type < 4 && order.getIntValue("state") == type - 1)
                        || (type == 4 && order.containsKey("returnNo")) || (type == 5 && order.containsKey("boost"));
                if (in) all.add(view(c.store, order));
            }
            JSONArray orders = new JSONArray(all.subList(Math.min((page - 1) * 10, all.size()), Math.min(page * 10, all.size())));
            return BackendServer.ok().fluentPut("orders", orders).fluentPut("nextPage", all.size() > page * 10 ? page + 1 : 0);
        });
        s.on("Order", "nopayList", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONArray orders = new JSONArray();
            for (Object o : c.user().getJSONArray("orders")) {
                if (((JSONObject) o).getIntValue("state") == 0) orders.add(view(c.store, (JSONObject) o));
            }
            return BackendServer.ok().fluentPut("orders", orders);
        });
        s.on("Safe", "orderGoodsDetail", c -> {
            JSONObject order = order(c);
            if (order == null) return BackendServer.fail("订单不存在");
            JSONObject data = view(c.store, order);
            data.put("orderId", order.getString("orderNo"));
            data.put("consignee", c.user().getString("nick"));
            data.put("remarks", order.getString("remarks"));
            data.put("totalDiscountFee", order.getString("discount"));
            data.put("state", order.getIntValue("state"));
            return BackendServer.ok().fluentPut("isShopping", 1).fluentPut("isComplaint", "0").fluentPut("data", data);
        });
    }

    static void registerActions(BackendServer s) {
        // A sent order's carrier, waybill and tracking; none before it is sent.
        s.on("Order", "delivery", c -> {
            JSONObject order = order(c);
            if (order == null || order.getIntValue("state") < 2 || order.getIntValue("state") > 3) return BackendServer.fail("暂无物流信息");
            JSONObject data = new JSONObject(true).fluentPut("company", "顺丰速运").fluentPut("waybill", "SF" + order.getString("orderNo"));
            data.put("traces", new JSONArray().fluentAdd("已揽收").fluentAdd(order.getIntValue("state") == 3 ? "已签收" : "运输中"));
            return BackendServer.ok().fluentPut("data", data);
        });
        move(s, "Order", "cancel", 0, 4, "订单已取消");
        move(s, "Safe", "confirmReceipt", 2, 3, "已确认收货");
        s.on("Order", "del", c -> {
            JSONObject order = order(c);
            if (order == null || order.getIntValue("state") < 3) return BackendServer.fail("该订单不能删除");
            c.user().getJSONArray("orders").remove(order);
            return BackendServer.ok().fluentPut("message", "订单已删除");
        });
    }

    /** Moves the named order from state "from" to "to", or fails with the message. */
    static void move(BackendServer s, String m, String a, int from, int to, String done) {
        s.on(m, a, c -> {
            JSONObject order = order(c);
            if (order == null) return BackendServer.fail("订单不存在");
            if (order.getIntValue("state") != from) return BackendServer.fail("订单状态已改变");
            order.put("state", to);
            return BackendServer.ok().fluentPut("message", done);
        });
    }

    /** The signed-in user's order named by order_no, or null. */
    static JSONObject order(BackendServer.Call c) {
        if (c.user() == null) return null;
        for (Object o : c.user().getJSONArray("orders")) {
            if (((JSONObject) o).getString("orderNo").equals(c.get("order_no"))) return (JSONObject) o;
        }
        return null;
    }

    /** An order as the app's beans read it: its goods with names, prices and sale state, and its amount. */
    static JSONObject view(Store store, JSONObject order) {
        JSONArray lines = order.getJSONArray("items");
        if (lines == null) {
            lines = new JSONArray();
            lines.add(new JSONObject().fluentPut("goodsId", order.getString("goodsId")).fluentPut("num", order.getIntValue("num")));
        }
        JSONArray goods = new JSONArray();
        double amount = 0;
        for (Object l : lines) {
            JSONObject line = (JSONObject) l;
            JSONObject g = CartActions.goods(store, line.getString("goodsId"));
            JSONObject item = new JSONObject(true);
            item.put("orderNo", order.getString("orderNo"));
            item.put("goodsId", line.getString("goodsId"));
            item.put("goodsName", g.getString("name"));
            item.put("price", g.getString("price"));
            item.put("num", line.getString("num"));
            item.put("specId", line.getString("specId"));
            item.put("isSale", g.getIntValue("stock") > 0 ? 1 : 0);
            item.put("stocknum", g.getIntValue("stock"));
            goods.add(item);
            amount += g.getDoubleValue("price") * line.getIntValue("num");
        }
        int state = order.getIntValue("state");
        JSONObject o = new JSONObject(true);
        o.put("orderNo", order.getString("orderNo"));
        o.put("orderName", goods.getJSONObject(0).getString("goodsName") + (goods.size() > 1 ? " 等" + goods.size() + "件" : ""));
        o.put("orderTime", order.containsKey("time") ? order.getString("time") : "1765000000");
        o.put("orderAmount", order.containsKey("payPrice") ? order.getString("payPrice") : String.format("%.2f", amount));
        o.put("paymentId", "1");
        o.put("state", state);
        o.put("stateName", STATE_NAMES[state]);
        o.put("goods", goods);
        return o;
    }
}
