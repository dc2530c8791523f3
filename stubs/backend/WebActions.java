package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * The web pages the app's web views open (plain pages whose links use the app's sdjj:// schemes)
 * and the shares, installs (ad spread), use times and mall entries the app reports.
 */
final class WebActions {

    private WebActions() {
    }

    static void register(BackendServer s) {
        // A page of seed.json's webPages by its id: its title and its links.
        s.on("Web", "page", c -> {
            JSONObject page = c.store.object("webPages").getJSONObject(c.get("id"));
            if (page == null) return BackendServer.fail("页面不存在");
            StringBuilder html = new StringBuilder("<html><head><title>").append(page.getString("title"))
                    .append("</title></head><body><h1>").append(page.getString("title")).append("</h1>");
            for (Object o : page.getJSONArray("links")) {
                JSONObject link = (JSONObject) o;
                html.append("<p><a href=\"").append(link.getString("href")).append("\">")
                        .append(link.getString("text")).append("</a></p>");
            }
            return html.append("</body></html>").toString();
        });
        // A finished share (goods id, channel type), an install (device, channel, version), a use
        // time (start and end) or a mall entry: kept with the statistics records.
        BackendServer.Action record = c -> {
            JSONObject r = new JSONObject(true);
            r.putAll(c.params);
            c.store.records.add(r);
            return BackendServer.ok();
        };
        s.on("Other", "share", record);
        s.on("Other", "spread", record);
        s.on("Other", "useTime", record);
        s.on("statistics", "mall", record);
    }
}
