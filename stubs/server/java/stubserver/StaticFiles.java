/*
 * Part of the stand-in server (see StubServer): the files it hands out — placeholder images and
 * avatars, the placeholder video for every mp4 link, the TV pages and HLS streams, the players'
 * iframe pages and the apps' pages — from stubs/server/data.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

final class StaticFiles {

    static void serve(StubServer.Req r, String kind, List<String> rest) throws IOException {
        Path data = StubServer.dataDir;
        String name = rest.isEmpty() ? "" : rest.get(rest.size() - 1);
        switch (kind) {
            case "images":
                if (rest.size() == 1 && file(r, data.resolve("images").resolve(name), "image/png")) return;
                break;
            case "video":
                // every mp4 link (films, episodes, trailers) plays the same placeholder
                if (rest.size() == 1 && name.endsWith(".mp4") && file(r, data.resolve("video/sample.mp4"), "video/mp4")) return;
                break;
            case "tvpages":
                if (rest.size() == 2 && rest.get(0).equals("stream")) {
                    if (name.endsWith(".m3u8")) {
                        page(r, data.resolve("tvpages/stream/playlist.m3u8"), "application/vnd.apple.mpegurl", "", "");
                        return;
                    }
                    if (name.endsWith(".ts") && file(r, data.resolve("tvpages/stream/segment0.ts"), "video/mp2t")) return;
                } else if (rest.size() == 2 && Files.isRegularFile(data.resolve("tvpages").resolve(rest.get(0)).resolve(name))) {
                    page(r, data.resolve("tvpages").resolve(rest.get(0)).resolve(name), "text/html; charset=utf-8", "", "");
                    return;
                }
                break;
            case "player":
                // /player/<source>/<kp>[?season=&episode=]: the catalogues' iframe page
                if (rest.size() == 2) {
                    String id = rest.get(0) + "_" + rest.get(1)
                            + (r.has("season") ? "_s" + r.p("season") + "e" + r.p("episode") : "");
                    page(r, data.resolve("pages/player.html"), "text/html; charset=utf-8", "{id}", id);
                    return;
                }
                break;
            case "apps":
                if (rest.size() == 1 && name.endsWith(".html")) {
                    page(r, data.resolve("pages/app.html"), "text/html; charset=utf-8", "{name}", name.replace(".html", ""));
                    return;
                }
                break;
        }
        StubServer.notFound(r);
    }

    /** Avatars by file name (any extension), else the default avatar. */
    static void avatar(StubServer.Req r, String name) throws IOException {
        Path images = StubServer.dataDir.resolve("images");
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        Path png = images.resolve(stem + ".png");
        file(r, Files.isRegularFile(png) ? png : images.resolve("avatar.png"), "image/png");
    }

    private static boolean file(StubServer.Req r, Path path, String type) throws IOException {
        if (!Files.isRegularFile(path)) return false;
        StubServer.send(r.ex, 200, type, Files.readAllBytes(path));
        return true;
    }

    /** A text file with "{base}" (and one more placeholder) filled in. */
    private static void page(StubServer.Req r, Path path, String type, String key, String value) throws IOException {
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        if (!key.isEmpty()) text = text.replace(key, value);
        StubServer.text(r, 200, type, text);
    }
}
