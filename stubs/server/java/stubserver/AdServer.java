/*
 * Stand-in for the ad server of the embedded ad SDK (ad.labs.sdk.api.AdLabAsyncHttpClient.SERVER):
 * the part of the stand-in server that answers the SDK's banner requests and serves the banner files.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * POST /adserver/show/&lt;appId&gt;/?div=plainJson&amp;no_shy=1 (form-encoded device params, which
 * this stand-in reads past) answers with data/ads/&lt;appId&gt;.json, in the format that
 * ad.labs.sdk.api.ResponseParser reads:
 * <pre>
 * {"secret": "...",
 *  "banners": [{"type": "IMAGE" | "IMAGE_WITH_TEXT" | "FULLSCREEN_IMAGE" | "FULLSCREEN_VIDEO",
 *               "bitmap_url": "...", "url": "...", "article": "...", "video_url": "...",
 *               "background_color": "#RRGGBB", "font_color": "#RRGGBB",
 *               "video_duration": 15, "click_confirmation": 0, "delay": 5}]}
 * </pre>
 * "{host}" in a data file becomes the request's Host header, so banner files point back at this
 * server: GET /adserver/files/&lt;name&gt; serves data/ads/files/&lt;name&gt;.
 * An unknown appId gets {"banners":[]}.
 * Data: 526401 IMAGE, 526402 IMAGE_WITH_TEXT (click confirmation), 526400 FULLSCREEN_IMAGE
 * (AdLabActivity's default id), 526404 FULLSCREEN_VIDEO, 526405 a list of three, 526406 none.
 */
public class AdServer {
    public static final String SHOW_PATH = "/adserver/show/";
    public static final String FILES_PATH = "/adserver/files/";
    private static final String EMPTY = "{\"banners\":[]}";

    public static void register(HttpServer server, Path dataDir) {
        final Path adsDir = dataDir.resolve("ads");
        server.createContext(SHOW_PATH, exchange -> {
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 405, "text/plain", new byte[0]);
                    return;
                }
                drain(exchange.getRequestBody());
                String appId = exchange.getRequestURI().getPath().substring(SHOW_PATH.length());
                if (appId.endsWith("/")) {
                    appId = appId.substring(0, appId.length() - 1);
                }
                String body = EMPTY;
                Path file = adsDir.resolve(appId + ".json");
                if (appId.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(file)) {
                    body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                            .replace("{host}", host(exchange));
                }
                send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.createContext(FILES_PATH, exchange -> {
            try {
                String name = exchange.getRequestURI().getPath().substring(FILES_PATH.length());
                Path file = adsDir.resolve("files").resolve(name);
                if (!name.matches("[A-Za-z0-9_.-]+") || name.startsWith(".") || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                send(exchange, 200, contentType(name), Files.readAllBytes(file));
            } finally {
                exchange.close();
            }
        });
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        return host;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buf = new byte[4096];
        while (in.read(buf) != -1) {
            // the device params are not used
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // loopj does not retry a POST: no kept-alive connection that the server may have dropped
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
