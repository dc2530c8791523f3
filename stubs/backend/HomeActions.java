package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

/**
 * The home page's actions: the page (banners, category tabs, promotion icons, goods), its notice
 * ticker made from the accounts' orders, the search bar's keyword and the red-packet float. Pictures
 * are the files of stubs/backend/img, handed out as file: addresses in place of an image server.
 */
final class HomeActions {

    private HomeActions() {
    }

    /** The file: address of the picture named by the last part of name, where the folder holds it. */
    static String image(String name) {
        File dir = new File(new File(System.getProperty("backend.seed", "stubs/backend/seed.json")).getAbsoluteFile().getParentFile(), "img");
        File file = new File(dir, name.substring(name.lastIndexOf('/') + 1));
        return file.exists() ? file.toURI().toString() : name;
    }

    static JSONArray withImage(JSONArray items, String key) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject item = new JSONObject(true);
            item.putAll((JSONObject) o);
            item.put(key, image(item.getString(key)));
            out.add(item);
        }
        return out;
    }

    static void register(BackendServer s) {
        s.on("Goods", "home", c -> {
            JSONObject home = c.store.object("home");
            JSONObject o = BackendServer.ok();
            o.put("headImg", image(home.getString("headImg")));
            JSONObject style = new JSONObject(true);
            style.putAll(home.getJSONObject("style"));
            style.put("loadingImg", image(style.getString("loadingImg")));
            o.put("style", style);
            o.put("banners", withImage(c.store.list("banners"), "imgUrl"));
            JSONArray types = new JSONArray();
            for (Object cat : c.store.list("categories")) {
                JSONObject type = new JSONObject(true);
                type.putAll((JSONObject) cat);
                type.put("icon", image("cat.png"));
                type.put("pressIcon", image("cat_on.png"));
                types.add(type);
            }
            o.put("types", types);
            o.put("icons", withImage(home.getJSONArray("icons"), "icon"));
            o.put("goods", c.store.list("goods"));
            return o;
        });
        // The ticker: who bought what, from the accounts' orders, the name half hidden.
        s.on("goods", "scrollingMessage", c -> {
            JSONArray items = new JSONArray();
            for (Object u : c.store.list("users")) {
                JSONObject user = (JSONObject) u;
                for (Object order : user.getJSONArray("orders")) {
                    for (Object g : c.store.list("goods")) {
                        JSONObject goods = (JSONObject) g;
                        if (goods.getString("goodsId").equals(((JSONObject) order).getString("goodsId"))) {
                            JSONObject item = new JSONObject(true);
                            item.put("content", user.getString("nick").charAt(0) + "** 买了 " + goods.getString("name"));
                            items.add(item);
                        }
                    }
                }
            }
            JSONObject o = BackendServer.ok();
            o.put("items", items);
            return o;
        });
        s.on("mall", "defaultKeyword", c -> {
            JSONObject o = BackendServer.ok();
            o.put("defaultKeyword", c.store.object("home").getString("keyword"));
            return o;
        });
        // The red packet of the signed-in user, or the visitors' one; its page is on this server (m=Web&a=page).
        s.on("home", "floatWindow", c -> {
            JSONObject window = c.store.object("floatWindows").getJSONObject(c.user() == null ? "visitor" : c.get("user_id"));
            JSONObject o = BackendServer.ok();
            o.put("amount", 0);
            if (window != null) o.putAll(window);
            String url = o.getString("actionUrl");
            if (url != null && !url.isEmpty()) {
                o.put("actionUrl", BackendServer.address(url));
            }
            return o;
        });
    }
}
