/*
 * Part of the stand-in server (see StubServer): the data stores, read from stubs/server/data and
 * changed in memory by the requests (users, comments, messages, orders, favourites).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Store {

    JsonObject settings;
    JsonArray users;
    JsonArray comments;
    JsonArray messages;
    JsonArray zakaz;
    /** "films" (films and series), "tv" and "tv_server" arrays, each entry with its user_id. */
    JsonObject favorites;
    JsonObject zona;
    JsonObject alloha;
    JsonObject bazon;
    JsonObject ccdn;
    JsonObject kinopoisk;
    JsonObject tv;
    JsonObject apps;

    static Store load(Path dir) {
        Store s = new Store();
        s.settings = read(dir, "settings.json").getAsJsonObject();
        s.users = read(dir, "users.json").getAsJsonArray();
        s.comments = read(dir, "comments.json").getAsJsonArray();
        s.messages = read(dir, "messages.json").getAsJsonArray();
        s.zakaz = read(dir, "zakaz.json").getAsJsonArray();
        s.favorites = read(dir, "favorites.json").getAsJsonObject();
        s.zona = read(dir, "zona.json").getAsJsonObject();
        s.alloha = read(dir, "alloha.json").getAsJsonObject();
        s.bazon = read(dir, "bazon.json").getAsJsonObject();
        s.ccdn = read(dir, "ccdn.json").getAsJsonObject();
        s.kinopoisk = read(dir, "kinopoisk.json").getAsJsonObject();
        s.tv = read(dir, "tv.json").getAsJsonObject();
        s.apps = read(dir, "apps.json").getAsJsonObject();
        return s;
    }

    private static JsonElement read(Path dir, String name) {
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub server data missing: " + dir.resolve(name), e);
        }
    }

    // ---------------------------------------------------------------- helpers on JSON data

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    /** The next free numeric id of key in a, as a string. */
    static String nextId(JsonArray a, String key) {
        long max = 0;
        for (JsonElement e : a) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    JsonObject user(String userId) {
        return find(users, "user_id", userId);
    }

    /** Page (from 1) of size n out of list; empty past the end. */
    static <T> List<T> page(List<T> list, int page, int n) {
        int from = Math.max(0, (page - 1) * n);
        if (page < 1 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + n)));
    }

    static int pages(int count, int n) {
        return Math.max(1, (count + n - 1) / n);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
