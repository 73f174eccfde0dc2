/*
 * Stand-in for every backend the app talks to (settings host, video portal and catalogue admin
 * APIs, the zona/alloha/bazon/ccdn catalogues, Kinopoisk, TV lists and pages, the geo check, the
 * ad server through AdServer). One JDK HttpServer on 127.0.0.1; its data lives in
 * stubs/server/data (JSON files, placeholder images and pages). "{base}" in the data becomes the
 * base address of the request (http://<Host header>), so every URL it hands out points back here.
 */
package stubserver;

import com.galdadex.app.constants.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()}, point the app at it with {@link #pointApp(String)}. Tests change
 * the settings answer with {@link #settingsOverride(Map)} and restore everything with
 * {@link #reset()}.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Every data access runs under this lock, so the stores need no other synchronisation. */
    static final Object LOCK = new Object();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;
    static Path dataDir;
    static Store store;
    private static final Map<String, Object> overrides = new LinkedHashMap<>();

    /** Starts the server once per JVM on a free port of 127.0.0.1 and returns its base address. */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            String dir = System.getProperty("stubserver.data");
            dataDir = Paths.get(dir != null ? dir : "stubs/server/data").toAbsolutePath().normalize();
            synchronized (LOCK) {
                store = Store.load(dataDir);
            }
            InetAddress local = InetAddress.getByName("127.0.0.1");
            server = HttpServer.create(new InetSocketAddress(local, 0), 0);
            server.createContext("/", StubServer::handle);
            AdServer.register(server, dataDir);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        base = null;
    }

    /** Points every server address of the app (Constants, the ad SDK) at the stand-in. */
    public static void pointApp(String base) {
        Constants.settingsHostUrl = base + "/settings-host/admin//";
        Constants.videoportalUrl = base + "/videoportal/admin//";
        Constants.videocatalogUrl = base + "/videocatalog/admin/";
        Constants.mediaHostAdminUrl = base + "/media-host/admin/";
        Constants.mediaHostJsonUrl = base + "/media-host/json/";
        Constants.tvMediaHostUrl = base + "/tv.media-host/api/";
        Constants.catalogUrl = base + "/catalog/";
        Constants.catalogAdminUrl = base + "/catalog/admin//";
        Constants.catalogJsonUrl = base + "/catalog/json/";
        Constants.moviesiteTvUrl = base + "/moviesite/json/tv.php";
        Constants.tvMoviesiteUrl = base + "/tv.moviesite/api/";
        Constants.mediaPortalAvatarUrl = base + "/media-portal/admin//upload/avatar/";
        Constants.kinopoiskUrl = base + "/kinopoisk/api/v2.1/";
        Constants.glazandroidUrl = base + "/glazandroid/andr/chas-online-json-2.x.php";
        Constants.domenAllohaApi = base + "/alloha/";
        Constants.domenBazonApi = base + "/bazon/api/";
        Constants.domenCollapsApi = base + "/ccdn/api/";
        try {
            Field field = Class.forName("ad.labs.sdk.api.AdLabAsyncHttpClient").getDeclaredField("SERVER");
            field.setAccessible(true);
            field.set(null, base + "/adserver/show/");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ad SDK server field not settable", e);
        }
    }

    /** Merges keys into the settings object of the next settings answers ("sng" also drives the geo check). */
    public static void settingsOverride(Map<String, Object> values) {
        synchronized (LOCK) {
            overrides.putAll(values);
        }
    }

    /** Drops the overrides and restores every data store to the files' contents. */
    public static void reset() {
        synchronized (LOCK) {
            overrides.clear();
            if (dataDir != null) store = Store.load(dataDir);
        }
    }

    /** The settings object as answered now: the data file with the overrides merged in. */
    static JsonObject currentSettings() {
        JsonObject settings = store.settings.deepCopy();
        for (Map.Entry<String, Object> e : overrides.entrySet()) {
            settings.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        }
        return settings;
    }

    public static void main(String[] args) {
        String b = start();
        System.out.println(b);
        System.out.println("data: " + dataDir);
    }

    // ---------------------------------------------------------------- dispatch

    private static void handle(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            synchronized (LOCK) {
                route(r);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", "stub server error".getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void route(Req r) throws IOException {
        List<String> s = r.seg;
        if (s.isEmpty()) {
            // alloha's methods use absolute paths ("/", "/?list"), so they arrive at the root
            if (r.has("token")) Catalog.alloha(r);
            else text(r, 200, "text/plain; charset=utf-8", "galdadex stub server");
            return;
        }
        String host = s.get(0);
        List<String> rest = s.subList(1, s.size());
        switch (host) {
            case "zona":
            case "zona2":
                Catalog.zona(r, rest);
                return;
            case "alloha":
                Catalog.alloha(r);
                return;
            case "bazon":
                Catalog.bazon(r, after(rest, "api"));
                return;
            case "ccdn":
                Catalog.ccdn(r, after(rest, "api"));
                return;
            case "kinopoisk":
                Catalog.kinopoisk(r, after(rest, "v2.1"));
                return;
            case "geo":
                Portal.geo(r);
                return;
            case "settings-host":
            case "videoportal":
            case "videocatalog":
            case "media-host":
            case "catalog":
            case "media-portal": {
                List<String> api = after(rest, "api");
                if (api != null && !api.isEmpty()) {
                    Portal.api(r, api.get(0));
                    return;
                }
                List<String> json = after(rest, "json");
                if (json != null && !json.isEmpty()) {
                    Tv.jsonFile(r, json.get(0));
                    return;
                }
                List<String> avatar = after(rest, "avatar");
                if (avatar != null && !avatar.isEmpty()) {
                    StaticFiles.avatar(r, avatar.get(0));
                    return;
                }
                break;
            }
            case "tv.media-host":
            case "tv.moviesite":
                if (!rest.isEmpty()) {
                    Tv.tvApi(r, rest.get(rest.size() - 1));
                    return;
                }
                break;
            case "moviesite":
                Tv.tvPhp(r);
                return;
            case "glazandroid":
                Tv.chasJson(r);
                return;
            case "json":
                // getOtherApps: "/json/apps_zona_new.json" from the host root
                if (rest.size() == 1 && rest.get(0).equals("apps_zona_new.json")) {
                    json(r, 200, store.apps);
                    return;
                }
                break;
            case "images":
            case "video":
            case "tvpages":
            case "player":
            case "apps":
                StaticFiles.serve(r, host, rest);
                return;
        }
        notFound(r);
    }

    /** The segments after the first occurrence of name, or null. */
    private static List<String> after(List<String> seg, String name) {
        int i = seg.indexOf(name);
        return i < 0 ? null : seg.subList(i + 1, seg.size());
    }

    // ---------------------------------------------------------------- answers

    static void json(Req r, int code, JsonElement body) throws IOException {
        String text = GSON.toJson(body).replace("{base}", r.base);
        send(r.ex, code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void text(Req r, int code, String type, String body) throws IOException {
        send(r.ex, code, type, body.replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(Req r) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", "not found");
        json(r, 404, o);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One request: decoded path segments (empty ones dropped), query and form parameters, base. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final String base;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            for (String part : ex.getRequestURI().getRawPath().split("/")) {
                if (part.isEmpty()) continue;
                String d = decode(part);
                if (d.equals("..")) throw new IOException("bad path");
                seg.add(d);
            }
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(method) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            } else {
                readAll(ex.getRequestBody());
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(k, v);
            }
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** The parameter, or "" when absent. */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int intP(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
