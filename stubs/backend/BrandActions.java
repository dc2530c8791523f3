package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Brands: the brand wall, a brand's goods (with its title, header picture and whether the user
 * follows it), following or unfollowing a brand (the user's "brands"), a brand style's scene and the
 * fashion brand list; the trend page (its banners, then the goods a page at a time).
 */
final class BrandActions {
    private BrandActions() {
    }

    static JSONObject brand(Store store, String brandId) {
        for (Object o : store.list("brands")) {
            if (((JSONObject) o).getString("brandId").equals(brandId)) return (JSONObject) o;
        }
        return null;
    }

    static void register(BackendServer s) {
        s.on("Trend", "TrendGoodsList", c -> {
            JSONObject brand = brand(c.store, c.get("brand_id"));
            if (brand == null) return BackendServer.fail("品牌不存在");
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject g : MallActions.goodsOf(c.store, "")) {
                JSONObject attrs = g.getJSONObject("attrs");
                double price = g.getDoubleValue("price");
                if (!brand.getString("brandId").equals(g.getString("brandId"))) continue;
                if (!c.get("attr_type").isEmpty() && (attrs == null || !c.get("attr_type_id").equals(attrs.getString(c.get("attr_type"))))) continue;
                if (!c.get("min_price").isEmpty() && price < Double.parseDouble(c.get("min_price"))) continue;
                if (!c.get("max_price").isEmpty() && price > Double.parseDouble(c.get("max_price"))) continue;
                goods.add(g);
            }
            Comparator<JSONObject> byPrice = Comparator.comparingDouble(g -> g.getDoubleValue("price"));
            if (c.get("sort").equals("1")) goods.sort(byPrice);
            if (c.get("sort").equals("2")) goods.sort(byPrice.reversed());
            JSONObject o = MallActions.page(c, goods);
            o.put("title", brand.getString("brandName"));
            JSONObject user = c.user();
            o.put("follow", user != null && MineActions.own(user, "brands").contains(brand.getString("brandId")));
            return o;
        });
        // flag 1 follows, 0 unfollows.
        s.on("brand", "follow", c -> {
            JSONObject user = c.user();
            if (user == null) return BackendServer.fail("请先登录");
            if (brand(c.store, c.get("brand_id")) == null) return BackendServer.fail("品牌不存在");
            MineActions.own(user, "brands").remove(c.get("brand_id"));
            if (c.get("flag").equals("1")) MineActions.own(user, "brands").add(c.get("brand_id"));
            return BackendServer.ok();
        });
        s.on("Brand", "allBrand", c -> {
            JSONObject reply = BackendServer.ok();
            reply.put("data", c.store.list("brands"));
            return reply;
        });
        // The fashion brand list, ten a page; sort 1 orders the brands by name (pinyin).
        s.on("Trend", "brandList", c -> {
            List<JSONObject> brands = new ArrayList<>();
            for (Object o : c.store.list("brands")) {
                JSONObject b = new JSONObject(true);
                b.putAll((JSONObject) o);
                b.put("goodsCount", c.store.list("goods").stream().filter(g -> b.getString("brandId").equals(((JSONObject) g).getString("brandId"))).count());
                brands.add(b);
            }
            if (c.get("sort").equals("1")) brands.sort(Comparator.comparing(b -> b.getString("brandName"), java.text.Collator.getInstance(java.util.Locale.CHINA)));
            int page = c.getInt("page", 1);
            JSONObject reply = BackendServer.ok();
            reply.put("items", brands.subList(Math.min(brands.size(), (page - 1) * 10), Math.min(brands.size(), page * 10)));
            reply.put("nextPage", page * 10 < brands.size() ? page + 1 : 0);
            return reply;
        });
        s.on("Trend", "compeProducts", c -> {
            JSONObject reply = MallActions.page(c, MallActions.goodsOf(c.store, ""));
            reply.put("banners", c.store.list("trendBanners"));
            return reply;
        });
        s.on("brand", "scene", c -> {
            for (Object o : c.store.list("brandStyles")) {
                JSONObject style = (JSONObject) o;
                if (style.getString("brandId").equals(c.get("brand_id")) && style.getString("styleId").equals(c.get("brand_style_id"))) {
                    JSONObject reply = BackendServer.ok();
                    reply.putAll(style);
                    return reply;
                }
            }
            return BackendServer.fail("风格不存在");
        });
    }
}
