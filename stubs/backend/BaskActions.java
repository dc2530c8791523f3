package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The back-end stand-in's bask (晒单) actions: the goods a user bought and has not reviewed yet
 * (received orders and the seed's "bought"), the impression tags, posting a review with photos
 * (multipart), the post lists by type, liking, unliking and deleting a post.
 */
final class BaskActions {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final int PAGE_SIZE = 3;

    private BaskActions() {
    }

    static void register(BackendServer s) {
        s.on("bask_order", "goods", c -> {
            if (c.user() == null) return BackendServer.fail("请先登录");
            JSONArray all = toReview(c);
            int index = c.getInt("index", 0);
            JSONArray page = new JSONArray(all.subList(Math.min(index, all.size()), Math.min(index + PAGE_SIZE, all.size())));
            JSONObject data = new JSONObject(true).fluentPut("totals", all.size()).fluentPut("baskList", JSONArray.parseArray(page.toJSONString()));
            return BackendServer.ok().fluentPut("totals", all.size()).fluentPut("availableCount", all.size())
                    .fluentPut("baskList", page).fluentPut("data", data);
        });
        s.on("bask_order", "impress", c -> BackendServer.ok().fluentPut("impressList", c.store.list("impressTags")));
        s.on("bask_order", "commit", c -> {
            List<String> files = new ArrayList<>();
            JSONObject form = form(c.get("body"), files);
            JSONObject user = c.store.user(form.getString("user_id") == null ? "" : form.getString("user_id"));
            if (user == null) return BackendServer.fail("请先登录");
            if (files.isEmpty()) return BackendServer.fail("请选择图片");
            if (form.getString("comment") == null || form.getString("comment").trim().isEmpty()) return BackendServer.fail("请写下你的评价");
            JSONObject goods = CartActions.goods(c.store, form.getString("goods_id"));
            if (goods == null) return BackendServer.fail("请选择晒单商品");
            JSONObject post = new JSONObject(true);
            post.put("boId", String.valueOf(1000 + c.store.list("baskPosts").size() + c.store.list("baskDeleted").size()));
            post.put("userId", user.getString("user_id"));
            post.put("nick", user.getString("nick"));
            post.put("goodsId", goods.getString("goodsId"));
            post.put("comment", form.getString("comment"));
            // Only the number of file parts is kept, and the uploaded bytes are thrown away, so
            // every photo of a post is later shown as the same fixed picture rather than the image
            // the user sent.
            post.put("photos", files.size());
            post.put("impress", new JSONArray(Arrays.asList((Object[]) String.valueOf(form.getString("impress")).split(","))));
            post.put("likes", new JSONArray());
            c.store.list("baskPosts").add(0, post);
            return BackendServer.ok().fluentPut("message", "晒单成功")
                    .fluentPut("data", new JSONObject().fluentPut("coin", String.valueOf(10 * files.size())));
        });
        // type: 0 the posts I like, 1 mine, 2 on goods_id (impress_id filters), 3 hot sale (cat_id filters).
        s.on("bask_order", "list", c -> {
            int type = c.getInt("type", 3);
            if (type < 2 && c.user() == null) return BackendServer.fail("请先登录");
            JSONArray all = new JSONArray();
            for (Object o : c.store.list("baskPosts")) {
                JSONObject p = (JSONObject) o;
                JSONObject goods = CartActions.goods(c.store, p.getString("goodsId"));
                boolean in = type == 0 ? p.getJSONArray("likes").contains(c.get("user_id"))
                        : type == 1 ? p.getString("userId").equals(c.get("user_id"))
                        : type == 2 ? p.getString("goodsId").equals(c.get("goods_id"))
                        && (c.getInt("impress_id", 0) == 0 || p.getJSONArray("impress").contains(c.get("impress_id")))
                        : c.getInt("cat_id", 0) == 0 || goods.getString("catId").equals(c.get("cat_id"));
                if (in) all.add(view(c, p, goods));
            }
            if (type == 3) all.sort((a, b) -> ((JSONObject) b).getIntValue("like") - ((JSONObject) a).getIntValue("like"));
            JSONArray tags = new JSONArray();
            for (Object o : type == 2 ? c.store.list("impressTags") : type == 3 ? c.store.list("categories") : new JSONArray()) {
                JSONObject tag = new JSONObject(true);
                tag.putAll((JSONObject) o);
                String id = type == 2 ? tag.getString("impressId") : tag.getString("catId");
                tag.put("choose", id.equals(c.get(type == 2 ? "impress_id" : "cat_id")));
                tag.put("flag", type == 2 && all.toJSONString().contains("\"impressName\":\"" + tag.getString("impressName") + "\""));
                tags.add(tag);
            }
            return BackendServer.ok().fluentPut("totals", all.size()).fluentPut("baskList", all).fluentPut("catList", tags)
                    .fluentPut("availableCount", c.user() == null ? 0 : toReview(c).size());
        });
        s.on("bask_order", "like", c -> {
            JSONObject post = post(c);
            if (post == null) return BackendServer.fail("晒单不存在");
            if (post.getJSONArray("likes").contains(c.get("user_id"))) return BackendServer.fail("已经赞过了");
            post.getJSONArray("likes").add(c.get("user_id"));
            return BackendServer.ok();
        });
        s.on("bask_order", "unlike", c -> {
            JSONObject post = post(c);
            if (post == null || !post.getJSONArray("likes").remove(c.get("user_id"))) return BackendServer.fail("还没有赞过");
            return BackendServer.ok();
        });
        s.on("bask_order", "delete", c -> {
            JSONObject post = post(c);
            if (post == null || !post.getString("userId").equals(c.get("user_id"))) return BackendServer.fail("只能删除自己的晒单");
            c.store.list("baskPosts").remove(post);
            c.store.list("baskDeleted").add(post);
            return BackendServer.ok().fluentPut("message", "删除成功");
        });
    }

    /** The user's received goods (orders in state 3, then "bought") without a post of theirs. */
    private static JSONArray toReview(BackendServer.Call c) {
        List<String> ids = new ArrayList<>();
        for (Object o : c.user().getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("state") == 3) ids.add(((JSONObject) o).getString("goodsId"));
        }
        JSONArray bought = c.user().getJSONArray("bought");
        if (bought != null) ids.addAll(bought.toJavaList(String.class));
        for (Object o : c.store.list("baskPosts")) {
            if (((JSONObject) o).getString("userId").equals(c.get("user_id"))) ids.remove(((JSONObject) o).getString("goodsId"));
        }
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject g = CartActions.goods(c.store, id);
            out.add(new JSONObject(true).fluentPut("goodsId", Integer.parseInt(id)).fluentPut("specId", id + "1")
                    .fluentPut("pic", HomeActions.image("cat.png")).fluentPut("goodsName", g.getString("name"))
                    .fluentPut("price", g.getString("price")).fluentPut("color", g.containsKey("colors") ? g.getJSONArray("colors").getString(0) : "黑色")
                    .fluentPut("skusize", "M").fluentPut("orderTime", 1765000000));
        }
        return out;
    }

    private static JSONObject view(BackendServer.Call c, JSONObject p, JSONObject goods) {
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"boId", "goodsId", "nick", "comment"}) v.put(k, p.getString(k));
        v.put("goodsName", goods.getString("name"));
        JSONArray pics = new JSONArray();
        for (int i = 0; i < p.getIntValue("photos"); i++) pics.add(HomeActions.image("banner21.png"));
        v.put("pics", pics);
        v.put("thumbs", pics);
        JSONArray tags = new JSONArray();
        for (Object o : c.store.list("impressTags")) {
            if (p.getJSONArray("impress").contains(((JSONObject) o).getString("impressId"))) {
                tags.add(new JSONObject(true).fluentPut("impressName", ((JSONObject) o).getString("impressName")).fluentPut("flag", true));
            }
        }
        v.put("impressList", tags);
        v.put("like", p.getJSONArray("likes").size());
        v.put("praise", p.getJSONArray("likes").contains(c.get("user_id")) ? 1 : 0);
        v.put("mine", p.getString("userId").equals(c.get("user_id")));
        v.put("shId", p.getString("boId"));
        v.put("status_text", goods.getIntValue("stock") == 0 ? "已售罄" : "");
        v.put("gs", new JSONObject(true).fluentPut("goodsId", goods.getString("goodsId")).fluentPut("goodsName", goods.getString("name")));
        return v;
    }

    private static JSONObject post(BackendServer.Call c) {
        for (Object o : c.store.list("baskPosts")) {
            if (((JSONObject) o).getString("boId").equals(c.get("bo_id"))) return (JSONObject) o;
        }
        return null;
    }

    /** The fields of a multipart form; the names of its file parts go to files. */
    private static JSONObject form(String body, List<String> files) {
        JSONObject fields = new JSONObject();
        if (body.indexOf("\r\n") < 0) return fields;
        for (String part : body.split(Pattern.quote(body.substring(0, body.indexOf("\r\n"))))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find()) continue;
            if (part.substring(0, head).contains("filename=")) files.add(m.group(1));
            else fields.put(m.group(1), part.substring(head + 4, Math.max(head + 4, part.length() - 2)));
        }
        return fields;
    }
}
