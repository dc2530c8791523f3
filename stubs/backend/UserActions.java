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
        // Feedback: kept with who sent it.
        s.on("Other", "feedback", c -> {
            if (c.get("content").trim().isEmpty()) return BackendServer.fail("反馈内容不能为空");
            JSONObject f = new JSONObject(true);
            f.put("user_id", c.get("user_id"));
            f.put("content", c.get("content"));
            c.store.list("feedback").add(f);
            JSONObject o = BackendServer.ok();
            o.put("message", "感谢您的反馈");
            return o;
        });
        // The avatar upload (multipart, part "head"): kept as the user's avatar.
        s.on("Users", "imageHead", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            if (!c.get("body").contains("name=\"head\"")) return BackendServer.fail("请选择头像");
            c.user().put("avatarSize", c.get("body").length());
            JSONObject o = BackendServer.ok();
            o.put("message", "头像修改成功");
            return o;
        });
        // The member centre: the seed's terms and year types, and the user's membership.
        s.on("VipUser", "memberCenter", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONObject member = c.store.object("member");
            JSONObject o = BackendServer.ok();
            o.putAll(member);
            o.remove("explains");
            o.put("sVipCode", c.user().getString("vipCode"));
            JSONObject info = new JSONObject(true);
            int type = c.user().getIntValue("memberType");
            info.put("memberType", type);
            info.put("memberExplain", member.getJSONArray("explains").getString(type));
            info.put("discount", member.getString("discount"));
            o.put("memberInfo", info);
            return o;
        });
        s.on("VipUser", "tempMember", c -> {
            JSONObject o = BackendServer.ok();
            JSONArray list = c.user() == null ? null : c.user().getJSONArray("renewList");
            o.put("renewList", list == null ? new JSONArray() : list);
            return o;
        });
        s.on("VipUser", "memberPay", c -> {
            JSONObject type = memberType(c, c.get("type_id"));
            if (type == null) return BackendServer.fail("请选择会员类型");
            JSONObject detail = new JSONObject(true);
            detail.put("typeName", type.getString("typeName"));
            detail.put("price", type.getString("price"));
            detail.put("discount", type.getString("discount"));
            detail.put("payPrice", String.format("%.2f", type.getDoubleValue("price") - type.getDoubleValue("discount")));
            JSONObject o = BackendServer.ok();
            o.put("memberInfo", detail);
            return o;
        });
        // A member order, unpaid until a pay service says otherwise (the stand-ins never do).
        s.on("Safe", "createUserOrder", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            if (memberType(c, c.get("type_id")) == null) return BackendServer.fail("请选择会员类型");
            JSONObject next = c.store.object("nextIds");
            next.put("memberOrder", next.getIntValue("memberOrder") + 1);
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "M" + (1000 + next.getIntValue("memberOrder")));
            order.put("typeId", c.get("type_id"));
            order.put("payId", c.get("pay_id"));
            order.put("paid", false);
            if (c.user().getJSONArray("memberOrders") == null) c.user().put("memberOrders", new JSONArray());
            c.user().getJSONArray("memberOrders").add(order);
            JSONObject o = BackendServer.ok();
            o.put("orderNo", order.getString("orderNo"));
            return o;
        });
        s.on("VipUser", "alipay", c -> {
            if (memberOrder(c) == null) return BackendServer.fail("订单不存在");
            JSONObject o = BackendServer.ok();
            o.put("orderInfo", "out_trade_no=" + c.get("order_no"));
            o.put("payno", c.get("order_no"));
            return o;
        });
        s.on("VipUser", "wxpay", c -> {
            if (memberOrder(c) == null) return BackendServer.fail("订单不存在");
            JSONObject o = BackendServer.ok();
            // These pay-request fields are fixed or made from the order number, and the sign is
            // empty, whereas a real WeChat Pay request carries a prepay id issued by WeChat's
            // server and the merchant's signature.
            o.put("appId", "wx-stand-in");
            o.put("partnerId", "stand-in");
            o.put("prepayId", "prepay-" + c.get("order_no"));
            o.put("nonceStr", c.get("order_no"));
            o.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("packageValue", "Sign=WXPay");
            o.put("sign", "");
            o.put("payno", c.get("order_no"));
            return o;
        });
    }

    static JSONObject memberType(BackendServer.Call c, String id) {
        for (Object o : c.store.object("member").getJSONArray("memberTypes")) {
            if (id.equals(((JSONObject) o).getString("typeId"))) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject memberOrder(BackendServer.Call c) {
        JSONArray orders = c.user() == null ? null : c.user().getJSONArray("memberOrders");
        if (orders == null) return null;
        for (Object o : orders) {
            if (c.get("order_no").equals(((JSONObject) o).getString("orderNo"))) return (JSONObject) o;
        }
        return null;
    }
}
