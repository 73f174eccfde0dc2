/*
 * Part of the stand-in server (see StubServer): TV channels from data/tv.json (the tv-json.json
 * list, the channel/category API, favourite channels), the chas.tv JSON, and the tv.php script
 * that finds the stream in a page the app posts to it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.array;
import static stubserver.Store.objects;
import static stubserver.Store.str;

final class Tv {

    private static final Pattern M3U8 = Pattern.compile("(https?://[^\\s\"'<>]+?\\.m3u8[^\\s\"'<>]*)");
    private static final Pattern SIGNATURE = Pattern.compile("var signature = \"([^\"]*)\"");

    private static JsonArray channels() {
        return StubServer.store.tv.getAsJsonArray("channels");
    }

    /** tv-json.json (and tv_vse.json) at /media-host/json/ and /catalog/json/. */
    static void jsonFile(StubServer.Req r, String name) throws IOException {
        if (!name.equals("tv-json.json") && !name.equals("tv_vse.json")) {
            StubServer.notFound(r);
            return;
        }
        JsonObject o = new JsonObject();
        o.add("channels", channels());
        StubServer.json(r, 200, o);
    }

    /** tv.media-host get_all_tv_channel / get_all_cat_tv and tv.moviesite get_single_details. */
    static void tvApi(StubServer.Req r, String name) throws IOException {
        switch (name) {
            case "get_all_tv_channel": {
                JsonArray a = new JsonArray();
                for (JsonObject c : objects(channels())) a.add(asTv(c));
                StubServer.json(r, 200, a);
                return;
            }
            case "get_all_cat_tv":
                StubServer.json(r, 200, StubServer.store.tv.get("categories"));
                return;
            case "get_single_details": {
                JsonObject c = Store.find(channels(), "id", r.p("id").trim());
                if (c != null) {
                    StubServer.json(r, 200, asTv(c));
                    return;
                }
            }
        }
        StubServer.notFound(r);
    }

    /** A channel in the shape of model.Tv. */
    private static JsonObject asTv(JsonObject c) {
        JsonObject t = new JsonObject();
        t.addProperty("id", Integer.parseInt(str(c, "id")));
        for (JsonObject cat : objects(StubServer.store.tv.getAsJsonArray("categories"))) {
            if (str(cat, "live_tv_category").equals(str(c, "genre"))) t.addProperty("live_tv_category_id", str(cat, "live_tv_category_id"));
        }
        t.addProperty("genre", str(c, "genre"));
        t.addProperty("title", str(c, "title"));
        t.addProperty("tv_name", str(c, "title"));
        t.addProperty("image", str(c, "image"));
        t.addProperty("description", str(c, "description"));
        List<JsonObject> links = objects(c.getAsJsonArray("links"));
        t.addProperty("stream_label", str(links.get(0), "title"));
        t.addProperty("stream_url", str(links.get(0), "server"));
        JsonArray more = new JsonArray();
        for (JsonObject l : links.subList(1, links.size())) {
            JsonObject m = new JsonObject();
            m.addProperty("label", str(l, "title"));
            m.addProperty("url", str(l, "server"));
            more.add(m);
        }
        t.add("additional_media_source", more);
        return t;
    }

    private static List<JsonObject> userFavs(StubServer.Req r, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(StubServer.store.favorites.getAsJsonArray(list))) {
            if (str(f, "user_id").equals(r.p("user_id"))) out.add(f);
        }
        Collections.reverse(out);
        return out;
    }

    /** getFavoritesTv: the user's channels in the catalogue shape. */
    static void favorites(StubServer.Req r) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : userFavs(r, "tv")) {
            JsonObject c = Store.find(channels(), "id", str(f, "id"));
            if (c == null) {
                c = new JsonObject();
                for (String k : new String[]{"id", "title", "genre", "description", "image"}) c.addProperty(k, str(f, k));
                JsonObject image = new JsonObject();
                image.addProperty("image", str(f, "image"));
                JsonArray images = new JsonArray();
                images.add(image);
                c.add("images", images);
                JsonObject link = new JsonObject();
                link.addProperty("server", str(f, "url"));
                link.addProperty("title", "Сервер 1");
                JsonArray links = new JsonArray();
                links.add(link);
                c.add("links", links);
            }
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("channels", array(out));
        StubServer.json(r, 200, o);
    }

    /**
     * getFavoritesTvFromServer: as stored, with "image" and "urls" as JSON strings that the app
     * parses itself (a plain URL sent as image or url is wrapped into that form).
     */
    static void favoritesFromServer(StubServer.Req r) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : userFavs(r, "tv_server")) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "title", "genre", "description"}) c.addProperty(k, str(f, k));
            c.addProperty("image", jsonList(str(f, "image"), "image", null));
            c.addProperty("urls", jsonList(str(f, "url"), "server", "Сервер 1"));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("channels", array(out));
        StubServer.json(r, 200, o);
    }

    private static String jsonList(String value, String key, String title) {
        JsonElement parsed = Portal.parseOrNull(value);
        if (parsed != null && parsed.isJsonArray()) return value;
        JsonObject item = new JsonObject();
        item.addProperty(key, value);
        if (title != null) item.addProperty("title", title);
        JsonArray a = new JsonArray();
        a.add(item);
        return StubServer.GSON.toJson(a);
    }

    /** The chas.tv channel JSON (glazandroid): a stream for every channel that has a chas.tv server. */
    static void chasJson(StubServer.Req r) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(channels())) {
            for (JsonObject l : objects(c.getAsJsonArray("links"))) {
                if (!str(l, "server").contains("chas.tv")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", str(c, "title"));
                o.addProperty("stream", "{base}/tvpages/stream/ch" + str(c, "id") + ".m3u8?wmsAuthSign=chas" + str(c, "id"));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("channels", list);
        StubServer.json(r, 200, o);
    }

    /** tv.php: POST sait (page address), base (page text) → the stream address as plain text. */
    static void tvPhp(StubServer.Req r) throws IOException {
        String page = r.p("base");
        Matcher m = M3U8.matcher(page);
        if (!"POST".equals(r.method) || !m.find()) {
            StubServer.notFound(r);
            return;
        }
        String stream = m.group(1);
        Matcher sign = SIGNATURE.matcher(page);
        if (stream.endsWith("wmsAuthSign=") && sign.find()) stream += sign.group(1);
        StubServer.text(r, 200, "text/plain; charset=utf-8", stream);
    }
}
