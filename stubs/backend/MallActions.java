package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mall's actions: the classify screen's tabs and sections, goods lists of a category or a
 * keyword with their filters and sorts, hot words, suggestions and goods the user may like.
 */
final class MallActions {
    /** Goods a page of a goods list holds. */
    static final int PAGE_SIZE = 2;

    private MallActions() {
    }

    /** The goods of a category (all when none is named); cat_id may list several ids. */
    static List<JSONObject> goodsOf(Store store, String catId) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (catId.isEmpty() || ("," + catId + ",").contains("," + g.getString("catId") + ",")) found.add(g);
        }
        return found;
    }

    /** One page (page=, from 1) of goods, with the next page's number, 0 when none is left. */
    static JSONObject page(BackendServer.Call c, List<JSONObject> goods) {
        int page = c.getInt("page", 1);
        JSONObject o = BackendServer.ok();
        o.put("totals", goods.size());
        o.put("goodsList", goods.subList(Math.min(goods.size(), (page - 1) * PAGE_SIZE), Math.min(goods.size(), page * PAGE_SIZE)));
        o.put("nextPage", page * PAGE_SIZE < goods.size() ? page + 1 : 0);
        return o;
    }

    private static void suggest(JSONArray keywords, String name, String typed) {
        if (!typed.isEmpty() && name.contains(typed)) {
            JSONObject k = new JSONObject(true);
            k.put("name", name);
            keywords.add(k);
        }
    }

    static void register(BackendServer s) {
        s.on("Mall", "MallGoodsList", c -> {
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject g : goodsOf(c.store, c.get("cat_id"))) {
                if (!g.getString("name").contains(c.get("keyword"))) continue;
                if (!c.get("brand_id").isEmpty() && !c.get("brand_id").equals(g.getString("brandId"))) continue;
                JSONObject attrs = g.getJSONObject("attrs");
                double price = g.getDoubleValue("price");
                if (!c.get("attr_type").isEmpty() && (attrs == null || !c.get("attr_type_id").equals(attrs.getString(c.get("attr_type"))))) continue;
                if (!c.get("min_price").isEmpty() && price < Double.parseDouble(c.get("min_price"))) continue;
                if (!c.get("max_price").isEmpty() && price > Double.parseDouble(c.get("max_price"))) continue;
                goods.add(g);
            }
            Comparator<JSONObject> byPrice = Comparator.comparingDouble(g -> g.getDoubleValue("price"));
            if (c.get("sort").equals("1")) goods.sort(byPrice);
            if (c.get("sort").equals("2")) goods.sort(byPrice.reversed());
            return page(c, goods);
        });
        s.on("Mall", "catType", c -> {
            JSONObject o = BackendServer.ok();
            o.put("types", c.store.list("mallCatTypes"));
            return o;
        });
        // A tab's sections: each names its categories; the brands are those of its categories.
        s.on("Mall", "classify", c -> {
            JSONArray sections = new JSONArray();
            JSONArray given = c.store.object("mallClassify").getJSONArray(c.get("sex"));
            for (Object o : given == null ? new JSONArray() : given) {
                JSONArray ids = ((JSONObject) o).getJSONArray("cats");
                JSONArray cats = new JSONArray();
                JSONArray brands = new JSONArray();
                for (Object cat : c.store.list("categories")) {
                    if (ids.contains(((JSONObject) cat).getString("catId"))) cats.add(cat);
                }
                for (Object b : c.store.list("brands")) {
                    JSONObject brand = (JSONObject) b;
                    if (!ids.contains(brand.getString("catId"))) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("catId", brand.getString("brandId"));
                    row.put("catName", brand.getString("brandName"));
                    brands.add(row);
                }
                JSONObject section = new JSONObject(true);
                section.put("title", ((JSONObject) o).getString("title"));
                section.put("cats", cats);
                section.put("brands", brands);
                sections.add(section);
            }
            JSONObject o = BackendServer.ok();
            o.put("sections", sections);
            return o;
        });
        s.on("Mall", "hotKeyword", c -> {
            JSONObject o = BackendServer.ok();
            o.put("keywords", c.store.list("hotKeywords"));
            return o;
        });
        // Suggestions: the names of goods and brands holding what was typed.
        s.on("Mall", "keyword", c -> {
            JSONArray keywords = new JSONArray();
            for (Object o : c.store.list("goods")) suggest(keywords, ((JSONObject) o).getString("name"), c.get("keyword"));
            for (Object o : c.store.list("brands")) suggest(keywords, ((JSONObject) o).getString("brandName"), c.get("keyword"));
            JSONObject o = BackendServer.ok();
            o.put("keywords", keywords);
            return o;
        });
        // The goods of the categories the user or device prefers, else all.
        s.on("Mall", "GuessLike", c -> {
            JSONArray cats = c.prefs().getJSONArray("cats");
            return page(c, goodsOf(c.store, cats == null ? "" : String.join(",", cats.toJavaList(String.class))));
        });
        // The attributes of a category's goods, each with the values its goods have.
        s.on("Mall", "attrType", c -> {
            JSONObject byName = new JSONObject(true);
            for (JSONObject g : goodsOf(c.store, c.get("cat_id"))) {
                if (!g.getString("name").contains(c.get("keyword"))) continue;
                if (!c.get("brand_id").isEmpty() && !c.get("brand_id").equals(g.getString("brandId"))) continue;
                JSONObject attrs = g.getJSONObject("attrs");
                if (attrs == null) continue;
                for (String name : attrs.keySet()) {
                    JSONArray values = (JSONArray) byName.computeIfAbsent(name, k -> new JSONArray());
                    if (!values.contains(attrs.get(name))) values.add(attrs.get(name));
                }
            }
            JSONArray attributes = new JSONArray();
            for (String name : byName.keySet()) {
                JSONObject a = new JSONObject(true);
                a.put("name", name);
                a.put("values", byName.get(name));
                attributes.add(a);
            }
            JSONObject o = BackendServer.ok();
            o.put("attributes", attributes);
            return o;
        });
        // The mall tab's page (the same for each sex): banners with their pictures, and templates.
        s.on("Mall", "home", c -> {
            JSONObject o = BackendServer.ok();
            o.putAll(c.store.object("mallHome"));
            o.put("banners", HomeActions.withImage(c.store.object("mallHome").getJSONArray("banners"), "imgUrl"));
            return o;
        });
        // A tapped mall banner: kept with the statistics records.
        s.on("statistics", "mallBanner", c -> {
            JSONObject r = new JSONObject(true);
            r.putAll(c.params);
            c.store.records.add(r);
            return BackendServer.ok();
        });
    }
}
