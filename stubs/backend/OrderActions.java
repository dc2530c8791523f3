package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The back-end stand-in's order actions: the signed-in user's orders by query type (state 0
 * unpaid, 1 wait send, 2 wait receive, 3 received, 4 cancelled), a page of ten at a time, the
 * unpaid ones, and one order's detail (its 30 minutes to pay from when it is first seen, its
 * privileges); cancelling an unpaid order, deleting a received or cancelled one, confirming the
 * receipt of a sent one; whether an unpaid order with a proxy-pay link may be paid by someone else;
 * a sent order's delivery; asking for a return of a sent or received order,
 * the return's detail and the waybill of the goods sent back; a complaint with pictures.
 */
final class OrderActions {
    private static final String[] STATE_NAMES = {"待付款", "待发货", "待收货", "已收货", "已取消"};

    private OrderActions() {
    }

    static void register(BackendServer s) {
        registerActions(s);
        registerReturns(s);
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
            long payRemain = payRemain(order);
            data.put("orderTime", order.getString("time"));
            data.put("payRemain", order.getIntValue("state") == 0 ? payRemain : 0);
            data.put("privilege", order.containsKey("privileges") ? HomeActions.withImage(order.getJSONArray("privileges"), "avatar") : null);
            data.put("returnNo", order.getString("returnNo"));
            return BackendServer.ok().fluentPut("isShopping", 1).fluentPut("isComplaint", order.containsKey("complaint") ? "1" : "0").fluentPut("data", data);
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
        s.on("Order", "vOrderPay", c -> {
            JSONObject order = order(c);
            if (order == null || order.getIntValue("state") != 0 || !order.containsKey("proxyPayUrl")) return BackendServer.fail("该订单不能找人代付");
            return BackendServer.ok().fluentPut("message", "可以找人代付");
        });
        move(s, "Safe", "confirmReceipt", 2, 3, "已确认收货");
        s.on("Order", "del", c -> {
            JSONObject order = order(c);
            if (order == null || order.getIntValue("state") < 3) return BackendServer.fail("该订单不能删除");
            c.user().getJSONArray("orders").remove(order);
            return BackendServer.ok().fluentPut("message", "订单已删除");
        });
    }

    static void registerReturns(BackendServer s) {
        s.on("Order", "returnGoods", OrderActions::askForReturn);
        s.on("RetailOrder", "returnGoods", c -> {
            for (String name : new String[]{"order_no", "shop_id", "reason"}) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\"[^\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)").matcher(c.get("body"));
                if (m.find()) c.params.put(name, m.group(1));
            }
            return askForReturn(c);
        });
        s.on("Order", "returnDetail", c -> {
            JSONObject order = byReturn(c);
            if (order == null) return BackendServer.fail("退货单不存在");
            JSONObject goods = view(c.store, order).getJSONArray("goods").getJSONObject(0);
            String delivery = order.getString("deliveryNo");
            JSONArray steps = new JSONArray().fluentAdd("已提交退货申请").fluentAdd("商家已同意，请寄回商品");
            if (delivery != null) steps.add("已寄回，运单号 " + delivery);
            JSONObject data = new JSONObject(true).fluentPut("returnNo", order.getString("returnNo")).fluentPut("goodsId", goods.getString("goodsId"))
                    .fluentPut("goodsName", goods.getString("goodsName")).fluentPut("isSale", goods.getIntValue("isSale"))
                    .fluentPut("reason", order.getString("returnReason")).fluentPut("stateName", delivery == null ? "待寄回" : "待退款")
                    .fluentPut("deliveryNo", delivery).fluentPut("steps", steps);
            return BackendServer.ok().fluentPut("data", data);
        });
        s.on("Order", "returnDelivery", c -> {
            JSONObject order = byReturn(c);
            if (order == null || c.get("delivery_no").isEmpty()) return BackendServer.fail("请输入退货运单号");
            if (order.containsKey("deliveryNo")) return BackendServer.fail("运单号已提交");
            order.put("deliveryNo", c.get("delivery_no"));
            return BackendServer.ok().fluentPut("message", "运单号已提交");
        });
        s.on("Order", "complaint", c -> {
            JSONObject order = order(c);
            if (order == null || !c.get("body").contains("name=\"content\"")) return BackendServer.fail("请填写投诉内容");
            order.put("complaint", c.get("body").split("filename=").length - 1);
            return BackendServer.ok().fluentPut("message", "投诉已提交");
        });
    }

    /** Records a return of the named sent or received order, with its reason. */
    static Object askForReturn(BackendServer.Call c) {
        JSONObject order = order(c);
        if (order == null || order.getIntValue("state") < 2 || order.getIntValue("state") > 3) return BackendServer.fail("该订单不能退货");
        if (order.containsKey("returnNo")) return BackendServer.fail("已申请退货");
        order.put("returnNo", "R" + order.getString("orderNo").substring(1));
        order.put("returnReason", c.get("reason"));
        return BackendServer.ok().fluentPut("message", "退货申请已提交");
    }

    /** The signed-in user's order that the return return_no belongs to, or null. */
    static JSONObject byReturn(BackendServer.Call c) {
        if (c.user() == null) return null;
        for (Object o : c.user().getJSONArray("orders")) {
            if (c.get("return_no").equals(((JSONObject) o).getString("returnNo"))) return (JSONObject) o;
        }
        return null;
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

    /** Seconds left to pay an order: 30 minutes from its making (an order with no time is made now). */
    static long payRemain(JSONObject order) {
        long now = System.currentTimeMillis() / 1000;
        order.putIfAbsent("time", String.valueOf(now));
        return Math.max(0, order.getLongValue("time") + 1800 - now);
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
            lines.add(new JSONObject().fluentPut("goodsId", order.getString("goodsId")).fluentPut("num", order.getIntValue("num"))
                    .fluentPut("specId", order.getString("specId")));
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
        o.put("proxyPayUrl", order.getString("proxyPayUrl"));
        o.put("afterSalePhone", store.seed.getString("afterSalePhone"));
        o.put("state", state);
        o.put("stateName", STATE_NAMES[state]);
        o.put("goods", goods);
        return o;
    }
}
