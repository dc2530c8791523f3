package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

/**
 * The account actions: log in (phone and password, or a third-party account), register, SMS
 * codes (printed instead of sent, and checked once), passwords, phone binding and the referrer.
 */
final class AccountActions {

    private static final Random RANDOM = new Random();

    private AccountActions() {
    }

    static JSONObject byPhone(Store store, String phone) {
        for (Object o : store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (!phone.isEmpty() && phone.equals(u.getString("phone"))) return u;
        }
        return null;
    }

    /** The login reply's fields of this account, with a new token. */
    static JSONObject login(JSONObject user) {
        user.put("token", UUID.randomUUID().toString());
        JSONObject o = new JSONObject(true);
        o.put("userId", user.getString("user_id"));
        o.put("userName", user.getString("phone").isEmpty() ? user.getString("nick") : user.getString("phone"));
        o.put("nickName", user.getString("nick"));
        o.put("headIcon", HomeActions.image("head.png"));
        o.put("userType", user.getIntValue("userType"));
        o.put("binding", !user.getString("phone").isEmpty());
        o.put("token", user.getString("token"));
        return o;
    }

    /** True when code is the one last sent to phone; a code serves once. */
    static boolean codeOk(BackendServer.Call c, String phone, String code) {
        JSONObject codes = c.store.object("smsCodes");
        if (code.isEmpty() || !code.equals(codes.getString(phone))) return false;
        codes.remove(phone);
        return true;
    }

    static JSONObject newUser(Store store, String phone, String password, String nick) {
        JSONObject u = new JSONObject(true);
        u.put("user_id", String.valueOf(1001 + store.list("users").size()));
        u.put("phone", phone);
        u.put("password", password);
        u.put("nick", nick);
        u.put("sex", "0");
        u.put("cats", new JSONArray());
        u.put("orders", new JSONArray());
        u.put("favorites", new JSONArray());
        u.put("memberType", 0);
        u.put("vipCode", "");
        u.put("userType", 0);
        store.list("users").add(u);
        return u;
    }

    static void register(BackendServer s) {
        s.on("Safe", "login", c -> {
            JSONObject user = byPhone(c.store, c.get("user_name"));
            if (user == null || !user.getString("password").equals(c.get("password"))) {
                return BackendServer.fail("用户名或密码错误");
            }
            JSONObject o = BackendServer.ok();
            o.putAll(login(user));
            o.put("data", user.getString("user_id"));
            return o;
        });
        // operate 1: register (the phone must be new); 2: find the password (it must be known); 3: bind.
        s.on("Safe", "msg", c -> {
            String phone = c.get("mobile");
            if (!phone.matches("1\\d{10}")) return BackendServer.fail("手机号格式不正确");
            boolean known = byPhone(c.store, phone) != null;
            if (c.get("operate").equals("1") && known) return BackendServer.fail("该手机号已注册");
            if (c.get("operate").equals("2") && !known) return BackendServer.fail("该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            c.store.object("smsCodes").put(phone, code);
            // The code is only printed to standard output here and is not delivered by SMS,
            // although the reply says it was sent; a client can only learn it from this process's
            // console.
            System.out.println("SMS to " + phone + ": code " + code);
            JSONObject o = BackendServer.ok();
            o.put("message", "验证码已发送");
            return o;
        });
        s.on("Users", "reg", c -> {
            String phone = c.get("user_name");
            if (byPhone(c.store, phone) != null) return BackendServer.fail("该手机号已注册");
            if (!codeOk(c, phone, c.get("code"))) return BackendServer.fail("验证码错误");
            if (c.get("password").length() < 6) return BackendServer.fail("密码至少6位");
            JSONObject user = newUser(c.store, phone, c.get("password"), phone);
            user.put("referrer", c.get("referrer_phone"));
            JSONObject o = BackendServer.ok();
            o.putAll(login(user));
            o.put("uid", user.getString("user_id"));
            return o;
        });
        // A third-party account is known by its open id; the first sign-in makes an account without a phone.
        s.on("Users", "otherlogin", c -> {
            JSONObject user = null;
            for (Object o : c.store.list("users")) {
                if (c.get("open_id").equals(((JSONObject) o).getString("open_id"))) user = (JSONObject) o;
            }
            if (c.get("open_id").isEmpty()) return BackendServer.fail("授权失败");
            if (user == null) {
                user = newUser(c.store, "", "", c.get("nick_name"));
                user.put("open_id", c.get("open_id"));
            }
            JSONObject o = BackendServer.ok();
            o.put("data", login(user));
            return o;
        });
        s.on("Users", "editpass", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            if (!user.getString("password").equals(c.get("old_password"))) return BackendServer.fail("原密码错误");
            if (c.get("password").length() < 6) return BackendServer.fail("密码至少6位");
            user.put("password", c.get("password"));
            JSONObject o = BackendServer.ok();
            o.put("message", "密码修改成功，请重新登录");
            return o;
        });
        s.on("Users", "checkFindpass", c -> byPhone(c.store, c.get("mobile")) == null
                ? BackendServer.fail("该手机号未注册") : BackendServer.ok());
        s.on("Users", "findpass", c -> {
            JSONObject user = byPhone(c.store, c.get("user_name"));
            if (user == null) return BackendServer.fail("该手机号未注册");
            if (!codeOk(c, c.get("user_name"), c.get("code"))) return BackendServer.fail("验证码错误");
            user.put("password", c.get("password"));
            JSONObject o = BackendServer.ok();
            o.put("message", "密码已重置");
            return o;
        });
        // Binds phone_no to the third-party account user_id; a phone already in use is refused.
        s.on("Safe", "bindingMobile", c -> {
            JSONObject user = c.user();
            String phone = c.get("phone_no");
            if (user == null) return BackendServer.fail("账号不存在");
            if (byPhone(c.store, phone) != null) return BackendServer.fail("该手机号已绑定其他账号");
            if (!codeOk(c, phone, c.get("code"))) return BackendServer.fail("验证码错误");
            user.put("phone", phone);
            user.put("referrer", c.get("referrer_phone"));
            JSONObject o = BackendServer.ok();
            o.put("message", "绑定成功");
            return o;
        });
        s.on("Safe", "referrerMobile", c -> {
            JSONObject user = c.user();
            String phone = c.get("phone_no");
            if (user == null) return BackendServer.fail("请先登录");
            if (byPhone(c.store, phone) == null || phone.equals(user.getString("phone"))) return BackendServer.fail("推荐人不存在");
            if (user.getString("referrer") != null && !user.getString("referrer").isEmpty()) return BackendServer.fail("已有推荐人");
            user.put("referrer", phone);
            JSONObject o = BackendServer.ok();
            o.put("message", "推荐人添加成功");
            return o;
        });
    }
}
