/*
 * Part of the stand-in server (see StubServer): the "api/<name>" endpoints of the settings host,
 * the video portal, the video catalogue, the media host and the catalogue admin (settings, geo
 * check, users, comments, messages, favourites, orders, privacy policy, categories).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.array;
import static stubserver.Store.find;
import static stubserver.Store.nextId;
import static stubserver.Store.objects;
import static stubserver.Store.str;

/**
 * Dispatches each named API call from api to a handler, or to StubServer.notFound when the name
 * matches no case. Handlers read request parameters through r.p and r.intP, then read or change
 * the JSON arrays held in the shared StubServer.store: users, comments, messages, the favourites
 * lists and the orders. Every reply is sent with HTTP 200, including failures, in one of three
 * shapes: a status "ok" object, a status "failed" object with a message, or a value of "1" or "0"
 * with a message. List answers filter by user or item, then sort and, for some calls, page ten
 * entries per page through Store.page and Store.pages. Adding a favourite first removes a matching
 * entry for the same user and id, then appends the new one.
 */
final class Portal {

    private static final int FAVORITES_PAGE = 10;
    private static final int ZAKAZ_PAGE = 10;

    static void api(StubServer.Req r, String name) throws IOException {
        Store s = StubServer.store;
        switch (name) {
            case "get_settings_app": settings(r); return;
            case "get_privacy_policy": {
                JsonObject o = new JsonObject();
                o.add("privacy_policy", StubServer.currentSettings().get("privacy_policy"));
                StubServer.json(r, 200, o);
                return;
            }
            case "get_category_index": {
                JsonObject o = ok();
                o.add("categories", s.tv.get("categories"));
                StubServer.json(r, 200, o);
                return;
            }
            // users
            case "user_login": login(r); return;
            case "user_register": register(r); return;
            case "forgot_password": forgot(r); return;
            case "user_profile": profile(r); return;
            case "user_profile_update": profileUpdate(r); return;
            // comments
            case "get_comments": comments(r, "nid", r.p("id")); return;
            case "get_comment": comments(r, "comment_id", r.p("comment_id")); return;
            case "post_comment": postComment(r); return;
            case "update_comment": updateComment(r); return;
            case "delete_comment": {
                boolean done = remove(s.comments, "comment_id", r.p("comment_id")) != null;
                value(r, done, done ? "Комментарий удалён" : "Комментарий не удалён");
                return;
            }
            // messages
            case "get_messages_new": messages(r); return;
            case "post_message_new": postMessage(r); return;
            case "update_message_new": updateMessage(r); return;
            case "delete_message_new": deleteMessage(r); return;
            // favourite films and series
            case "add_favorite": addFavorite(r); return;
            case "check_favorite": value(r, findFav("films", r) != null, ""); return;
            case "del_favorite": removed(r, removeFav("films", r)); return;
            case "get_favorites_films_by_user": favorites(r, false, true); return;
            case "get_favorites_serials_by_user": favorites(r, true, true); return;
            case "get_favorites_films": favorites(r, false, false); return;
            // favourite TV channels (two lists)
            case "add_favorite_tv": addFavoriteTv(r, "tv"); return;
            case "check_favorite_tv": value(r, findFav("tv", r) != null, ""); return;
            case "del_favorite_tv": removed(r, removeFav("tv", r)); return;
            case "get_favorites_tv": Tv.favorites(r); return;
            case "add_favorite_tv_from_server": addFavoriteTv(r, "tv_server"); return;
            case "check_favorite_tv_from_server": value(r, findFav("tv_server", r) != null, ""); return;
            case "del_favorite_tv_from_server": removed(r, removeFav("tv_server", r)); return;
            case "get_favorites_tv_from_server": Tv.favoritesFromServer(r); return;
            // orders
            case "post_zakaz": postZakaz(r); return;
            case "get_zakaz_list": zakazList(r, null); return;
            case "get_zakaz_list_by_userid": zakazList(r, r.p("user_id")); return;
        }
        StubServer.notFound(r);
    }

    // ---------------------------------------------------------------- settings and geo

    private static void settings(StubServer.Req r) throws IOException {
        JsonObject settings = StubServer.currentSettings();
        // "link" is handed out Base64-encoded (the app decodes it and appends its package name)
        String link = str(settings, "link").replace("{base}", r.base);
        settings.addProperty("link", Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8)));
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        list.add(settings);
        o.add("settings", list);
        StubServer.json(r, 200, o);
    }

    static void geo(StubServer.Req r) throws IOException {
        JsonElement sng = StubServer.currentSettings().get("sng");
        JsonObject o = ok();
        o.addProperty("sng", sng == null || sng.getAsBoolean());
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- users

    private static JsonObject userAnswer(JsonObject u) {
        JsonObject o = ok();
        o.addProperty("user_id", str(u, "user_id"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("email", str(u, "email"));
        o.addProperty("type", str(u, "type"));
        return o;
    }

    private static JsonObject byEmail(String email) {
        for (JsonObject u : objects(StubServer.store.users)) {
            if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    private static void login(StubServer.Req r) throws IOException {
        JsonObject u = byEmail(r.p("email"));
        if (u == null || !str(u, "password").equals(r.p("password"))) {
            failed(r, "Неверный email или пароль");
            return;
        }
        StubServer.json(r, 200, userAnswer(u));
    }

    private static void register(StubServer.Req r) throws IOException {
        String name = r.p("name").trim();
        String email = r.p("email").trim();
        String password = r.p("password");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            failed(r, "Заполните все поля");
            return;
        }
        if (byEmail(email) != null) {
            failed(r, "Пользователь с таким email уже зарегистрирован");
            return;
        }
        JsonObject u = new JsonObject();
        u.addProperty("user_id", nextId(StubServer.store.users, "user_id"));
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("image", "avatar.png");
        u.addProperty("type", "user");
        StubServer.store.users.add(u);
        StubServer.json(r, 200, userAnswer(u));
    }

    private static void forgot(StubServer.Req r) throws IOException {
        if (byEmail(r.p("email")) == null) {
            failed(r, "Пользователь с таким email не найден");
            return;
        }
        JsonObject o = ok();
        o.addProperty("message", "Пароль отправлен на ваш email");
        StubServer.json(r, 200, o);
    }

    private static void profile(StubServer.Req r) throws IOException {
        JsonObject u = StubServer.store.user(r.p("user_id"));
        if (u == null) {
            failed(r, "Пользователь не найден");
            return;
        }
        JsonObject o = userAnswer(u);
        o.remove("type");
        o.addProperty("image", str(u, "image"));
        StubServer.json(r, 200, o);
    }

    private static void profileUpdate(StubServer.Req r) throws IOException {
        JsonObject u = StubServer.store.user(r.p("user_id"));
        if (u == null) {
            failed(r, "Пользователь не найден");
            return;
        }
        String name = r.p("name").trim();
        String email = r.p("email").trim();
        JsonObject other = email.isEmpty() ? null : byEmail(email);
        if (other != null && other != u) {
            failed(r, "Пользователь с таким email уже зарегистрирован");
            return;
        }
        if (!name.isEmpty()) u.addProperty("name", name);
        if (!email.isEmpty()) u.addProperty("email", email);
        if (!r.p("password").isEmpty()) u.addProperty("password", r.p("password"));
        JsonObject o = ok();
        o.addProperty("message", "Профиль обновлён");
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- comments

    private static void comments(StubServer.Req r, String key, String value) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(StubServer.store.comments)) {
            if (str(c, key).equals(value.trim())) list.add(withUser(c, "comment_id", "content"));
        }
        // newest first
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "date_time")).reversed());
        JsonObject o = ok();
        o.addProperty("count", list.size());
        o.add("comments", array(list));
        StubServer.json(r, 200, o);
    }

    static int commentCount(String nid) {
        int n = 0;
        for (JsonObject c : objects(StubServer.store.comments)) if (str(c, "nid").equals(nid)) n++;
        return n;
    }

    /** The stored entry with the author's current name and avatar. */
    private static JsonObject withUser(JsonObject c, String idKey, String textKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, str(c, idKey));
        JsonObject u = StubServer.store.user(str(c, "user_id"));
        o.addProperty("user_id", str(c, "user_id"));
        o.addProperty("name", u == null ? "" : str(u, "name"));
        if (u != null) o.addProperty("image", str(u, "image"));
        o.addProperty(textKey, str(c, textKey));
        o.addProperty("date_time", str(c, "date_time"));
        return o;
    }

    private static void postComment(StubServer.Req r) throws IOException {
        String content = r.p("content").trim();
        if (StubServer.store.user(r.p("user_id")) == null || content.isEmpty() || r.p("nid").isEmpty()) {
            value(r, false, "Комментарий не добавлен");
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", nextId(StubServer.store.comments, "comment_id"));
        c.addProperty("nid", r.intP("nid", 0));
        c.addProperty("user_id", r.p("user_id"));
        c.addProperty("content", content);
        c.addProperty("date_time", r.p("date_time").isEmpty() ? Store.now() : r.p("date_time"));
        c.addProperty("name_rus", r.p("name_rus"));
        StubServer.store.comments.add(c);
        value(r, true, "Комментарий добавлен");
    }

    private static void updateComment(StubServer.Req r) throws IOException {
        JsonObject c = find(StubServer.store.comments, "comment_id", r.p("comment_id"));
        String content = r.p("content").trim();
        if (c == null || content.isEmpty()) {
            value(r, false, "Комментарий не изменён");
            return;
        }
        c.addProperty("content", content);
        if (!r.p("date_time").isEmpty()) c.addProperty("date_time", r.p("date_time"));
        value(r, true, "Комментарий изменён");
    }

    // ---------------------------------------------------------------- messages

    private static void messages(StubServer.Req r) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objects(StubServer.store.messages)) {
            if (!str(m, "user_id").equals(r.p("user_id"))) continue;
            JsonObject o;
            if (str(m, "role").equals("admin")) {
                o = new JsonObject();
                o.addProperty("message_id", str(m, "message_id"));
                o.addProperty("name", "Administrator");
                o.addProperty("image", "admin.jpg");
                o.addProperty("message", str(m, "message"));
                o.addProperty("date_time", str(m, "date_time"));
            } else {
                o = withUser(m, "message_id", "message");
            }
            o.addProperty("role", str(m, "role"));
            list.add(o);
        }
        // oldest first, as a chat reads
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "date_time")));
        JsonObject o = ok();
        o.add("messages", array(list));
        StubServer.json(r, 200, o);
    }

    private static void postMessage(StubServer.Req r) throws IOException {
        String text = r.p("message").trim();
        if (StubServer.store.user(r.p("user_id")) == null || text.isEmpty()) {
            value(r, false, "Сообщение не отправлено");
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("message_id", nextId(StubServer.store.messages, "message_id"));
        m.addProperty("user_id", r.p("user_id"));
        m.addProperty("role", "user");
        m.addProperty("message", text);
        m.addProperty("date_time", r.p("date_time").isEmpty() ? Store.now() : r.p("date_time"));
        m.addProperty("app_pakage", r.p("app_pakage"));
        m.addProperty("info_smart", r.p("info_smart"));
        StubServer.store.messages.add(m);
        value(r, true, "Сообщение отправлено");
    }

    /** Only the user's own messages can be changed. */
    private static JsonObject ownMessage(StubServer.Req r) {
        JsonObject m = find(StubServer.store.messages, "message_id", r.p("message_id"));
        return m != null && str(m, "role").equals("user") ? m : null;
    }

    private static void updateMessage(StubServer.Req r) throws IOException {
        JsonObject m = ownMessage(r);
        String text = r.p("message").trim();
        if (m == null || text.isEmpty()) {
            value(r, false, "Сообщение не изменено");
            return;
        }
        m.addProperty("message", text);
        if (!r.p("date_time").isEmpty()) m.addProperty("date_time", r.p("date_time"));
        value(r, true, "Сообщение изменено");
    }

    private static void deleteMessage(StubServer.Req r) throws IOException {
        JsonObject m = ownMessage(r);
        if (m != null) StubServer.store.messages.remove(m);
        value(r, m != null, m != null ? "Сообщение удалено" : "Сообщение не удалено");
    }

    // ---------------------------------------------------------------- favourites

    private static JsonArray favs(String list) {
        return StubServer.store.favorites.getAsJsonArray(list);
    }

    static JsonObject findFav(String list, StubServer.Req r) {
        for (JsonObject f : objects(favs(list))) {
            if (str(f, "user_id").equals(r.p("user_id")) && str(f, "id").equals(r.p("id").trim())) return f;
        }
        return null;
    }

    private static boolean removeFav(String list, StubServer.Req r) {
        JsonObject f = findFav(list, r);
        if (f != null) favs(list).remove(f);
        return f != null;
    }

    private static void addFavorite(StubServer.Req r) throws IOException {
        if (StubServer.store.user(r.p("user_id")) == null || r.p("id").isEmpty()) {
            value(r, false, "Не добавлено в избранное");
            return;
        }
        removeFav("films", r);
        JsonObject f = new JsonObject();
        f.addProperty("user_id", r.p("user_id"));
        f.addProperty("id", r.intP("id", 0));
        f.addProperty("name_id", r.p("name_id"));
        f.addProperty("name_base", r.p("name_base"));
        f.addProperty("name_rus", r.p("name_rus"));
        f.addProperty("cover", r.p("cover"));
        f.addProperty("mobi_link_id", r.p("mobi_link_id"));
        f.addProperty("year", r.p("year"));
        f.addProperty("serial", Boolean.parseBoolean(r.p("serial")));
        favs("films").add(f);
        value(r, true, "Добавлено в избранное");
    }

    /** One page (or all, paged=false) of the user's favourite films or series, newest first. */
    private static void favorites(StubServer.Req r, boolean serial, boolean paged) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : objects(favs("films"))) {
            if (!str(f, "user_id").equals(r.p("user_id"))) continue;
            if (paged && f.get("serial").getAsBoolean() != serial) continue;
            JsonObject o = f.deepCopy();
            o.remove("user_id");
            list.add(o);
        }
        Collections.reverse(list);
        JsonObject o = new JsonObject();
        int page = r.intP("page", 1);
        o.add("favorites", array(paged ? Store.page(list, page, FAVORITES_PAGE) : list));
        o.addProperty("count_pages", paged ? Store.pages(list.size(), FAVORITES_PAGE) : 1);
        StubServer.json(r, 200, o);
    }

    private static void addFavoriteTv(StubServer.Req r, String list) throws IOException {
        if (StubServer.store.user(r.p("user_id")) == null || r.p("id").isEmpty()) {
            value(r, false, "Не добавлено в избранное");
            return;
        }
        removeFav(list, r);
        JsonObject f = new JsonObject();
        for (String key : new String[]{"user_id", "id", "genre", "title", "image", "url", "description", "channel_id", "meridian"}) {
            if (r.has(key)) f.addProperty(key, r.p(key));
        }
        favs(list).add(f);
        value(r, true, "Добавлено в избранное");
    }

    // ---------------------------------------------------------------- orders

    private static void postZakaz(StubServer.Req r) throws IOException {
        String title = r.p("title").trim();
        if (StubServer.store.user(r.p("user_id")) == null || title.isEmpty()) {
            value(r, false, "Заказ не добавлен");
            return;
        }
        JsonObject z = new JsonObject();
        z.addProperty("id", nextId(StubServer.store.zakaz, "id"));
        z.addProperty("id_user", r.p("user_id"));
        z.addProperty("title", title);
        z.addProperty("year", r.p("year"));
        z.addProperty("comment", r.p("comment"));
        z.addProperty("id_kinopoisk", r.p("id_kinopoisk"));
        z.addProperty("link", r.p("link"));
        z.addProperty("url", r.p("link_torrent"));
        z.addProperty("status", 0);
        z.addProperty("date_add", Store.now());
        z.addProperty("date_update", Store.now());
        StubServer.store.zakaz.add(z);
        value(r, true, "Заказ добавлен");
    }

    /** All orders paged (userId null), or all of one user; newest first. */
    private static void zakazList(StubServer.Req r, String userId) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject z : objects(StubServer.store.zakaz)) {
            if (userId == null || str(z, "id_user").equals(userId)) list.add(z);
        }
        list.sort(Comparator.comparing((JsonObject z) -> Long.parseLong(str(z, "id"))).reversed());
        JsonObject o = ok();
        if (userId == null) {
            o.addProperty("count_pages", Store.pages(list.size(), ZAKAZ_PAGE));
            o.add("zakaz_list", array(Store.page(list, r.intP("page", 1), ZAKAZ_PAGE)));
        } else {
            o.addProperty("count_pages", 1);
            o.add("zakaz_list", array(list));
        }
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- small answers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    private static void failed(StubServer.Req r, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", message);
        StubServer.json(r, 200, o);
    }

    /** The POST reply the app reads as model.Value: "1" done, "0" not. */
    private static void value(StubServer.Req r, boolean done, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("value", done ? "1" : "0");
        o.addProperty("message", message);
        StubServer.json(r, 200, o);
    }

    private static void removed(StubServer.Req r, boolean done) throws IOException {
        value(r, done, done ? "Удалено из избранного" : "Нет в избранном");
    }

    private static JsonObject remove(JsonArray a, String key, String value) {
        JsonObject o = find(a, key, value);
        if (o != null) a.remove(o);
        return o;
    }

    static JsonElement parseOrNull(String s) {
        try {
            return new JsonParser().parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
