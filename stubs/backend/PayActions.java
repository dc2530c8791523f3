package backend;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;

/**
 * The back-end stand-in's payment and cash-back (助力) actions. Billing cannot be had here: the pay
 * orders it makes go to the Alipay and WeChat stand-ins, which never pay, and its web pay page only
 * gives up or closes. No action marks an order paid. A paid order (state 1 to 3) has a pay result,
 * and may start a cash-back that its friends help withdraw.
 */
final class PayActions {

    private PayActions() {
    }

    static void register(BackendServer s) {
        s.on("Order", "validateCoin", c -> unpaid(c, null));
        s.on("Order", "alipay", c -> unpaid(c, "orderInfo"));
        s.on("Order", "wxpay", c -> unpaid(c, "prepayId"));
        s.on("Order", "alipayWap", c -> "<html><body><h1>支付宝网页支付 " + c.get("order_no") + "</h1><p><a href=\"sdjj://payFalure?params="
                + URLEncoder.encode("{\"desc\":\"支付未完成\"}", "UTF-8") + "\">放弃支付</a></p><p><a href=\"sdjj://close\">关闭</a></p></body></html>");
        s.on("order", "payResult", c -> {
            JSONObject order = paid(c, c.get("order_no"));
            if (order == null) return BackendServer.fail("订单未支付");
            return BackendServer.ok().fluentPut("orderId", order.getString("orderNo")).fluentPut("orderNo", order.getString("orderNo"))
                    .fluentPut("amount", OrderActions.view(c.store, order).getString("orderAmount")).fluentPut("canReport", true);
        });
        s.on("boost", "createBoost", c -> {
            JSONObject order = paid(c, c.get("order_id"));
            if (order == null) return BackendServer.fail("订单未支付，不能提现");
            if (!order.containsKey("boost")) {
                String amount = OrderActions.view(c.store, order).getString("orderAmount");
                order.put("boost", new JSONObject(true).fluentPut("amount", amount).fluentPut("leftTime", 86400));
            }
            JSONObject boost = order.getJSONObject("boost");
            JSONObject share = new JSONObject(true).fluentPut("shareStyleType", 0).fluentPut("amount", boost.getString("amount"))
                    .fluentPut("shareAmountMin", "0.50").fluentPut("shareAmountMax", "5.00").fluentPut("linkUrl", page())
                    .fluentPut("showTitle", "帮我提现").fluentPut("shareTitile", "帮我提现").fluentPut("wxMiniPath", "pages/boost?order=" + order.getString("orderNo"));
            return BackendServer.ok().fluentPut("amount", boost.getString("amount")).fluentPut("leftTime", boost.getIntValue("leftTime"))
                    .fluentPut("moreUrl", page()).fluentPut("shareInfo", share);
        });
        s.on("boost", "boostTip", c -> {
            JSONObject order = paid(c, c.get("order_no"));
            if (order == null || !order.containsKey("boost")) return BackendServer.fail("暂无返现");
            return BackendServer.ok().fluentPut("content", "0位好友已助力，可提现 ¥0.00").fluentPut("link", page());
        });
    }

    /** The boost page (seed webPages "boost"). */
    static String page() {
        return BackendServer.address("api.php?m=Web&a=page&id=boost");
    }

    /** The reply to a pay request for an unpaid order: a pay order (field names it) the stand-ins never pay. */
    private static JSONObject unpaid(BackendServer.Call c, String field) {
        JSONObject order = OrderActions.order(c);
        if (order == null) return BackendServer.fail("订单不存在");
        if (order.getIntValue("state") != 0) return BackendServer.fail("订单状态已改变");
        JSONObject o = BackendServer.ok().fluentPut("payno", order.getString("orderNo"));
        return field == null ? o : o.fluentPut(field, "order_no=" + order.getString("orderNo") + "&pay_type=" + c.get("pay_type"));
    }

    /** The signed-in user's order by number, if it is paid. */
    private static JSONObject paid(BackendServer.Call c, String orderNo) {
        if (c.user() == null) return null;
        for (Object o : c.user().getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            int state = order.getIntValue("state");
            if (order.getString("orderNo").equals(orderNo) && state >= 1 && state <= 3) return order;
        }
        return null;
    }
}
