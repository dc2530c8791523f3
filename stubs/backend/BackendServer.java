package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's HTTP back end, which cannot be had here: a small server on this machine
 * (127.0.0.1, port -Dbackend.port, default 8089, which is where the app's setting app.server.url
 * points by default). It answers the app's api.php?m=X&a=Y actions, doing their work on its own
 * state (Store), seeded from the plain data file stubs/backend/seed.json (-Dbackend.seed).
 * Replies are JSON objects with "result" ("1" = ok) and "message", as the app's beans read them.
 */
public class BackendServer {

    /** One action: reads the call's parameters, changes the state and gives the reply's fields. */
    public interface Action {
        Object handle(Call call) throws Exception;
    }

    /** A request as an action sees it: its parameters (query and form body) and the state. */
    public static class Call {
        public final Map<String, String> params;
        public final Store store;
        /** The device: its imei where the request names one, else the one last seen at its address
         *  (deviceUsers keeps the user_id its requests last named). */
        public final String device;

        Call(Map<String, String> params, Store store, String address) {
            this.params = params;
            this.store = store;
            JSONObject seen = store.object("addresses");
            if (params.containsKey("imei")) seen.put(address, params.get("imei"));
            this.device = seen.getString(address) == null ? "" : seen.getString(address);
            if (params.containsKey("user_id")) store.object("deviceUsers").put(device, params.get("user_id"));
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The signed-in user the request names (user_id), or null. */
        public JSONObject user() {
            return store.user(get("user_id"));
        }

        /** The preferences (sex, cats) of the signed-in user, else of the device. */
        public JSONObject prefs() {
            JSONObject user = user();
            if (user != null) return user;
            JSONObject devices = store.object("devices");
            JSONObject prefs = devices.getJSONObject(device);
            if (prefs == null) {
                prefs = new JSONObject(true);
                prefs.put("sex", "0");
                prefs.put("cats", new com.alibaba.fastjson.JSONArray());
                devices.put(device, prefs);
            }
            return prefs;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static BackendServer running;

    private final Map<String, Action> actions = new HashMap<>();
    private final Store store;
    private HttpServer server;

    public BackendServer(Store store) {
        this.store = store;
        Actions.register(this);
    }

    public void on(String m, String a, Action action) {
        actions.put(key(m, a), action);
    }

    private static String key(String m, String a) {
        return (m + "." + a).toLowerCase(Locale.ROOT);
    }

    /** Starts the server once per process, on the port the settings name; later calls reuse it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
            BackendServer s = new BackendServer(new Store(new String(Files.readAllBytes(new File(seed).toPath()), StandardCharsets.UTF_8)));
            s.listen(Integer.getInteger("backend.port", 8089));
            running = s;
        }
        return running;
    }

    public Store store() {
        return store;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            params.put("body", new String(body, StandardCharsets.UTF_8));
        }
        Action action = actions.get(key(params.get("m"), params.get("a")));
        Object reply;
        int status = 200;
        if (action == null) {
            status = 404;
            reply = fail("unknown action " + params.get("m") + "." + params.get("a"));
        } else {
            try {
                synchronized (store) {
                    reply = action.handle(new Call(params, store, exchange.getRemoteAddress().getAddress().getHostAddress()));
                }
            } catch (Exception e) {
                status = 500;
                reply = fail(String.valueOf(e));
            }
        }
        // The request line: what reached the back end and its outcome, so that a run shows it.
        JSONObject answer = reply instanceof JSONObject ? (JSONObject) reply : null;
        System.err.println("[back end] m=" + params.get("m") + " a=" + params.get("a") + " -> " + status
                + (answer != null && answer.containsKey("result") ? " result=" + answer.get("result") + " " + answer.get("message") : ""));
        byte[] out = (reply instanceof String ? (String) reply : JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** The address of a path on this server, as the app reaches it. */
    static String address(String path) {
        return "http://127.0.0.1:" + Integer.getInteger("backend.port", 8089) + "/" + path;
    }

    /** A reply that succeeded, to which an action adds its fields. */
    public static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("result", "1");
        o.put("message", "ok");
        return o;
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("result", "0");
        o.put("message", message);
        return o;
    }

    /** Runs the server alone: java backend.BackendServer */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("back end listening on 127.0.0.1:" + Integer.getInteger("backend.port", 8089));
    }
}
