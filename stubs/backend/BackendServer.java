/*
 * Stand-in for the app's backend server (not part of the app): a small in-memory HTTP server
 * on 127.0.0.1 (a free port), seeded from stubs/backend/seed.json and seed/*.json (the
 * collections of each file joined), answering under /plat/ with
 * the envelope the app reads ({code, msg, message, data}; the HTTP status stays 200) and
 * checking the Authorization token the way app.core.AuthInterceptor expects (-501 when the
 * token is unknown or expired; user/user/appTokenInvalid hands out a new one).
 * The app reaches it only through the allUrl setting (PrefsManager).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    /** One call as the server saw it. */
    public static class Call {
        public final String method, path, token;
        public final Map<String, String> query;
        public final String body;
        public final byte[] bytes;
        public final String user;

        Call(String method, String path, String token, Map<String, String> query, String body, byte[] bytes, String user) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.query = query;
            this.body = body;
            this.bytes = bytes;
            this.user = user;
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public int intParam(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    /** An endpoint: returns the envelope's data, or throws Refusal for a refused call. */
    public interface Handler {
        Object handle(Call call) throws Refusal;
    }

    /** A refused call: its code and message go into the envelope. */
    public static class Refusal extends Exception {
        public final int code;
        public final Object data;

        public Refusal(int code, String message) {
            this(code, message, null);
        }

        /** A refusal that tells the app more in the envelope's data. */
        public Refusal(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject data;
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final Set<String> raw = new HashSet<>();
    private final Map<String, java.util.function.Supplier<String>> pages = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        this(new File("stubs/backend/seed.json"));
    }

    public BackendServer(File seed) {
        data = read(seed);
        File[] parts = new File(seed.getParentFile(), "seed").listFiles();
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                for (Map.Entry<String, JsonElement> e : read(part).entrySet()) {
                    if (data.has(e.getKey())) {
                        data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        openRoute("GET", "user/user/appTokenInvalid", call -> {
            String user = tokens.get(call.query.get("token"));
            if (user == null) {
                throw new Refusal(-1, "token unknown");
            }
            JsonObject d = new JsonObject();
            d.addProperty("token", issueToken(user));
            return d;
        });
        Routes.install(this);
    }

    private static JsonObject read(File file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + file, e);
        }
    }

    /** Starts on 127.0.0.1 on a free port; returns this. */
    public BackendServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The value for the app's allUrl setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** An endpoint under /plat/ that needs a valid token. */
    public void route(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("two routes for " + method + " " + path);
        }
    }

    /** An endpoint under /plat/ that needs no token. */
    public void openRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        open.add(method + " " + path);
    }

    /** An endpoint under /plat/ whose data goes out as it is, without the envelope or a token check. */
    public void rawRoute(String method, String path, Handler handler) {
        openRoute(method, path, handler);
        raw.add(method + " " + path);
    }

    /** A page outside /plat/ (H5 pages the app's WebViews load). */
    public void page(String path, String html) {
        page(path, () -> html);
    }

    /** A page outside /plat/ made when it is asked for. */
    public void page(String path, java.util.function.Supplier<String> html) {
        pages.put(path, html);
    }

    public synchronized String issueToken(String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Makes a token answer -501 until it is refreshed. */
    public synchronized void expireToken(String token) {
        expired.add(token);
    }

    public synchronized String userOf(String token) {
        return token == null || expired.contains(token) ? null : tokens.get(token);
    }

    public Call lastCall(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.equals(path)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] bytes = read(ex.getRequestBody());
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query.putAll(parseQuery(body));
        }
        if (path.startsWith("/images/") || path.startsWith("/certificates/")) {
            // the certificate and share images it hands out: a plain placeholder picture
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            reply(ex, 200, png.toByteArray(), "image/png");
            return;
        }
        if (path.startsWith("/files/")) {
            // an uploaded file, as its bytes came
            for (JsonObject u : list("uploads")) {
                if (Routes.str(u, "filePath").endsWith(path)) {
                    reply(ex, 200, java.util.Base64.getDecoder().decode(u.get("bytes").getAsString()), "application/octet-stream");
                    return;
                }
            }
        }
        if (!path.startsWith("/plat/")) {
            String html = pages.containsKey(path) ? pages.get(path).get() : null;
            reply(ex, html == null ? 404 : 200, html == null ? "" : html, "text/html; charset=utf-8");
            return;
        }
        String p = path.substring("/plat/".length()).replaceAll("/+", "/").replaceAll("^/", "");
        String key = ex.getRequestMethod() + " " + p;
        String token = ex.getRequestHeaders().getFirst("Authorization");
        String user = userOf(token);
        Call call = new Call(ex.getRequestMethod(), p, token, query, body, bytes, user);
        calls.add(call);
        Handler h = routes.get(key);
        JsonObject env = new JsonObject();
        if (h == null) {
            reply(ex, 404, "", "text/plain");
            return;
        }
        if (raw.contains(key)) {
            try {
                reply(ex, 200, gson.toJson(h.handle(call)), "application/json; charset=utf-8");
            } catch (Refusal r) {
                reply(ex, 500, r.getMessage(), "text/plain");
            }
            return;
        }
        if (user == null && !open.contains(key)) {
            envelope(env, -501, "token invalid");
        } else {
            try {
                Object result = h.handle(call);
                envelope(env, 200, "success");
                env.add("data", gson.toJsonTree(result));
            } catch (Refusal r) {
                envelope(env, r.code, r.getMessage());
                env.add("data", gson.toJsonTree(r.data));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply(ex, 500, String.valueOf(e), "text/plain");
                return;
            }
        }
        reply(ex, 200, gson.toJson(env), "application/json; charset=utf-8");
    }

    private static void envelope(JsonObject env, int code, String msg) {
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.add("data", null);
    }

    private static void reply(HttpExchange ex, int status, String text, String type) throws IOException {
        reply(ex, status, text.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void reply(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    /** A collection of the data, made empty when it isn't there yet. */
    public synchronized JsonArray collection(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The seed's objects of one collection. */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data.get(name);
        if (e != null) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        }
        return out;
    }
}
