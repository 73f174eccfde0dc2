/*
 * Part of the stand-in server (see StubServer): the film catalogues (zona, alloha, bazon, ccdn)
 * and the Kinopoisk API, each answering in its own shape from data/<source>.json, with paging,
 * filters, sort and search by title.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.array;
import static stubserver.Store.num;
import static stubserver.Store.objects;
import static stubserver.Store.str;

final class Catalog {

    /**
     * Only these keys go into a zona list item, so details, seasons and the slug arrays stay out
     * of list pages.
     */
    private static final String[] ZONA_LIST_KEYS = {"id", "name_id", "name_rus", "cover", "mobi_link_id", "year", "serial"};
    /**
     * Maps the trimmed numeric ccdn quality parameter to the quality text stored on items:
     * quality=4 keeps items whose quality is "FHD (1080)".
     */
    private static final Map<String, String> CCDN_QUALITY = Map.of("1", "HD (720)", "2", "TS", "3", "SD", "4", "FHD (1080)");

    /**
     * Items per page come from the source's own "page_size", or 4 when its data sets none.
     */
    private static int pageSize(JsonObject source) {
        return source.has("page_size") ? source.get("page_size").getAsInt() : 4;
    }

    /**
     * True when a filter value means no filter: null, blank, or "0" after trimming, so " 0 " also
     * turns a filter off.
     */
    private static boolean any(String v) {
        return v == null || v.trim().isEmpty() || v.trim().equals("0");
    }

    /**
     * Case-insensitive substring test in which only word is trimmed; Locale.ROOT keeps lowercasing
     * the same whatever the default locale, and an empty word matches every text.
     */
    private static boolean contains(String text, String word) {
        return text.toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT));
    }

    /**
     * Matches keep their data-file order, which is the order a page shows when no sort applies.
     */
    private static List<JsonObject> select(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(items)) if (keep.test(o)) list.add(o);
        return list;
    }

    // ---------------------------------------------------------------- zona

    static void zona(StubServer.Req r, List<String> s) throws IOException {
        // Routes on the first segment: movies or tvseries, video, search and api.php; any path no
        // branch answers, an empty one included, falls through to the 404 at the end.
        JsonObject zona = StubServer.store.zona;
        JsonArray items = zona.getAsJsonArray("items");
        int page = r.intP("page", 1);
        String first = s.isEmpty() ? "" : s.get(0);
        if ((first.equals("movies") || first.equals("tvseries"))) {
            boolean serial = first.equals("tvseries");
            // A bare /movies or /tvseries lists every item of that kind, and because filter is
            // false an empty list is still a 200 page.
            if (s.size() == 1) {
                zonaList(r, select(items, o -> o.get("serial").getAsBoolean() == serial), page, false);
                return;
            }
            // Segments after filter are genre, year, country, rating and sort, in that order;
            // missing ones read as "0" through at, so /movies/filter/genre-x filters by genre
            // alone and keeps file order.
            if (s.get(1).equals("filter")) {
                List<String> f = s.subList(2, s.size());
                zonaList(r, zonaFilter(items, serial, at(f, 0), at(f, 1), at(f, 2), at(f, 3), at(f, 4)), page, true);
                return;
            }
            // Details are found by name_id and must be of the kind the path names, so a series
            // asked for under /movies is a 404.
            JsonObject film = Store.find(items, "name_id", s.get(1));
            if (film == null || film.get("serial").getAsBoolean() != serial) {
                StubServer.notFound(r);
                return;
            }
            if (s.size() == 2) {
                StubServer.json(r, 200, film.getAsJsonObject("details"));
                return;
            }
            // Seasons count from 1: season/2 sends seasons[1] as "episodes". A non-numeric number
            // parses to 0 and gives a 404, and any other segment count falls through to the 404 at
            // the end.
            if (s.size() == 4 && s.get(2).equals("season")) {
                int n = number(s.get(3));
                JsonArray seasons = film.getAsJsonArray("seasons");
                if (n < 1 || n > seasons.size()) {
                    StubServer.notFound(r);
                    return;
                }
                JsonObject o = new JsonObject();
                o.add("episodes", seasons.get(n - 1));
                StubServer.json(r, 200, o);
                return;
            }
        } else if (first.equals("video")) {
            if (s.size() == 1) {
                // getHead: the video host answers
                StubServer.send(r.ex, 200, "text/plain", new byte[0]);
                return;
            }
            // The id may be an item's or an episode's mobi_link_id; the URLs keep the {base}
            // placeholder as written, and an unknown id falls through to the 404.
            if (zonaHasMobiId(items, s.get(1))) {
                JsonObject o = new JsonObject();
                o.addProperty("url", "{base}/video/" + s.get(1) + ".mp4");
                o.addProperty("lqUrl", "{base}/video/" + s.get(1) + "_lq.mp4");
                StubServer.json(r, 200, o);
                return;
            }
        } else if (first.equals("search") && s.size() == 2) {
            // Matches the single word in name_rus or details.name_original; an empty result is a
            // 200 page, not a 404.
            String word = s.get(1);
            zonaList(r, select(items, o -> contains(str(o, "name_rus"), word)
                    || contains(str(o.getAsJsonObject("details"), "name_original"), word)), page, false);
            return;
        } else if (first.equals("api.php")) {
            // Takes the same slug values from query parameters; any type other than serial or
            // tvseries lists films.
            boolean serial = r.p("type").equals("serial") || r.p("type").equals("tvseries");
            zonaList(r, zonaFilter(items, serial, r.p("genre"), r.p("year"), r.p("country"), r.p("rating"), r.p("sort")), page, true);
            return;
        }
        StubServer.notFound(r);
    }

    private static String at(List<String> l, int i) {
        return i < l.size() ? l.get(i) : "0";
    }

    /**
     * Checks each item's own mobi_link_id, then, for items with seasons, the mobi_link_id of each
     * episode in every season's "items".
     */
    private static boolean zonaHasMobiId(JsonArray items, String id) {
        for (JsonObject o : objects(items)) {
            if (str(o, "mobi_link_id").equals(id)) return true;
            if (o.has("seasons")) {
                for (JsonElement season : o.getAsJsonArray("seasons")) {
                    for (JsonObject e : objects(season.getAsJsonObject().getAsJsonArray("items"))) {
                        if (str(e, "mobi_link_id").equals(id)) return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean hasValue(JsonObject o, String key, String value) {
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Path filter values: genre-*, year-YYYY|year-2000s|year-90s..|year-old, country-*, rating-N, sort-date|sort-rating; "0" = any. */
    private static List<JsonObject> zonaFilter(JsonArray items, boolean serial, String genre, String year, String geo,
                                               String rating, String sort) {
        // Every filter must hold. A rating filter strips "rating-" and keeps items rated at or
        // above the number, so rating-7 keeps 7.0 but drops 6.9. The any tests run first, so
        // replace and hasValue only see set values.
        List<JsonObject> list = select(items, o -> o.get("serial").getAsBoolean() == serial
                && (any(genre) || hasValue(o, "genre_slugs", genre))
                && (any(geo) || hasValue(o, "country_slugs", geo))
                && (any(year) || zonaYear(year, (int) num(o, "year")))
                && (any(rating) || zonaRating(o) >= number(rating.replace("rating-", ""))));
        // Both sorts put the highest first, and List.sort is stable, so equal years or ratings
        // keep file order; any other sort value leaves file order.
        if (sort.equals("sort-date")) list.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "year")).reversed());
        if (sort.equals("sort-rating")) list.sort(Comparator.comparingDouble(Catalog::zonaRating).reversed());
        return list;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * " 7 " gives 7, while "7.5" or "" give 0.
     */
    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every zona item needs details.ratings.rating once a rating filter or rating sort is used.
     */
    private static double zonaRating(JsonObject o) {
        return o.getAsJsonObject("details").getAsJsonObject("ratings").get("rating").getAsDouble();
    }

    /**
     * "year-90s" leaves "90s", and 1900 + 90 = 1990 matches 1990 to 1999. "2000s" is caught first
     * because the same sum would give 3900. "old" means before 1940, and "year-1985" must equal
     * the year.
     */
    private static boolean zonaYear(String value, int year) {
        String v = value.replace("year-", "");
        if (v.equals("old")) return year < 1940;
        if (v.equals("2000s")) return year >= 2000 && year <= 2009;
        if (v.endsWith("s")) {
            try {
                int decade = 1900 + Integer.parseInt(v.substring(0, v.length() - 1));
                return year >= decade && year <= decade + 9;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return v.equals(String.valueOf(year));
    }

    /** A zona list page; an empty filter result is a 404, as the app expects. */
    private static void zonaList(StubServer.Req r, List<JsonObject> all, int page, boolean filter) throws IOException {
        if (filter && all.isEmpty()) {
            StubServer.notFound(r);
            return;
        }
        // Each item's comments_count is Portal's count for its id, sent as a string; current_page
        // echoes the requested page, and total_pages is taken over all matches.
        int n = pageSize(StubServer.store.zona);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.page(all, page, n)) {
            JsonObject item = new JsonObject();
            // Gson writes a key the item lacks as JSON null, so every list item has all seven
            // keys.
            for (String key : ZONA_LIST_KEYS) item.add(key, o.get(key));
            item.addProperty("comments_count", String.valueOf(Portal.commentCount(str(o, "id"))));
            out.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Store.pages(all.size(), n));
        JsonObject o = new JsonObject();
        o.add("items", array(out));
        o.add("pagination", pagination);
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- alloha

    static void alloha(StubServer.Req r) throws IOException {
        JsonObject alloha = StubServer.store.alloha;
        JsonArray items = alloha.getAsJsonArray("items");
        JsonObject o = new JsonObject();
        // A kp lookup always answers HTTP 200, and a miss shows as status "error" with error_info.
        if (r.has("kp")) {
            JsonObject film = Store.find(items, "id_kp", r.p("kp").trim());
            o.addProperty("status", film == null ? "error" : "success");
            if (film == null) o.addProperty("error_info", "not found");
            else o.add("data", film);
            StubServer.json(r, 200, o);
            return;
        }
        List<JsonObject> list;
        if (r.has("name")) {
            // A name search ignores the other filters and order but is still paged.
            list = select(items, f -> contains(str(f, "name"), r.p("name")));
        } else {
            // list=serial selects category "Сериал" and any other value selects "Фильм"; age keeps
            // items at or below the given age, and rating_kp keeps those at or above the given
            // rating.
            String category = r.p("list").equals("serial") ? "Сериал" : "Фильм";
            list = select(items, f -> str(f, "category").equals(category)
                    && (any(r.p("year")) || str(f, "year").equals(r.p("year").trim()))
                    && (any(r.p("age")) || num(f, "age") <= number(r.p("age")))
                    && (any(r.p("genre")) || contains(str(f, "genre"), r.p("genre")))
                    && (any(r.p("rating_kp")) || num(f, "rating_kp") >= number(r.p("rating_kp")))
                    && (any(r.p("country")) || contains(str(f, "country"), r.p("country"))));
            String order = r.p("order");
            // Sorts descending by text, so rating_kp is first formatted to a fixed width to make
            // text order follow number order: 7.5 gives "0007.500" and 10 gives "0010.000", which
            // sorts higher. year and date compare as stored strings.
            if (order.equals("rating_kp") || order.equals("year") || order.equals("date")) {
                list.sort(Comparator.comparing((JsonObject f) -> order.equals("rating_kp")
                        ? String.format(Locale.ROOT, "%08.3f", num(f, "rating_kp")) : str(f, order)).reversed());
            }
        }
        int n = pageSize(alloha);
        o.addProperty("status", "success");
        o.add("data", array(Store.page(list, r.intP("page", 1), n)));
        o.addProperty("pages", Store.pages(list.size(), n));
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- bazon

    static void bazon(StubServer.Req r, List<String> s) throws IOException {
        JsonObject bazon = StubServer.store.bazon;
        JsonArray items = bazon.getAsJsonArray("items");
        // Exactly one segment, json or search, is answered; anything else is a 404.
        if (s == null || s.size() != 1) {
            StubServer.notFound(r);
            return;
        }
        List<JsonObject> list;
        if (s.get(0).equals("json")) {
            // serial is stored as 0 or 1 here. Only this listing is paged, and its answer carries
            // no page count.
            int serial = r.p("type").equals("serial") ? 1 : 0;
            list = Store.page(select(items, f -> f.get("serial").getAsInt() == serial
                    && (any(r.p("cat")) || contains(str(f.getAsJsonObject("info"), "genre"), r.p("cat")))
                    && (any(r.p("year")) || str(f.getAsJsonObject("info"), "year").equals(r.p("year").trim()))
                    && (any(r.p("resolution")) || str(f, "quality").equals(r.p("resolution").trim()))),
                    r.intP("page", 1), pageSize(bazon));
        } else if (s.get(0).equals("search")) {
            // A kp search is exact on kinopoisk_id and gives a 404 when nothing matches, while a
            // blank title gives an empty result instead.
            if (r.has("kp")) {
                list = select(items, f -> str(f, "kinopoisk_id").equals(r.p("kp").trim()));
                if (list.isEmpty()) {
                    StubServer.notFound(r);
                    return;
                }
            } else {
                list = select(items, f -> !r.p("title").trim().isEmpty() && contains(str(f.getAsJsonObject("info"), "rus"), r.p("title")));
            }
        } else {
            StubServer.notFound(r);
            return;
        }
        JsonObject o = new JsonObject();
        o.add("results", array(list));
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- ccdn

    static void ccdn(StubServer.Req r, List<String> s) throws IOException {
        JsonArray items = StubServer.store.ccdn.getAsJsonArray("items");
        if (s != null && s.size() == 2 && s.get(0).equals("franchise") && s.get(1).equals("details")) {
            JsonObject film = Store.find(items, "kinopoisk_id", r.p("kinopoisk_id").trim());
            if (film == null) StubServer.notFound(r);
            else StubServer.json(r, 200, film);
            return;
        }
        if (s == null || s.size() != 1 || !s.get(0).equals("list")) {
            StubServer.notFound(r);
            return;
        }
        // type=serials means "series" and films means "film"; any other value, or none, keeps
        // both.
        String type = r.p("type").equals("serials") ? "series" : r.p("type").equals("films") ? "film" : "";
        // A name parameter filters even when empty, where contains matches every item. genre_id
        // and country_id keep items whose genre or country object has that id as a key.
        List<JsonObject> list = select(items, f -> (type.isEmpty() || str(f, "type").equals(type))
                && (!r.has("name") || contains(str(f, "name"), r.p("name")))
                && (any(r.p("quality")) || str(f, "quality").equals(CCDN_QUALITY.get(r.p("quality").trim())))
                && (any(r.p("year")) || str(f, "year").equals(r.p("year").trim()))
                && (any(r.p("genre_id")) || f.getAsJsonObject("genre").has(r.p("genre_id").trim()))
                && (any(r.p("country_id")) || f.getAsJsonObject("country").has(r.p("country_id").trim())));
        // The limit defaults to 20 and is raised to at least 1, so limit=0 counts as 1. total
        // counts all matches, not only this page.
        int limit = Math.max(1, r.intP("limit", 20));
        int page = r.intP("page", 1);
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("results", array(Store.page(list, page, limit)));
        // next_page is sent only when this page is not the last. It repeats every parameter except
        // page, encoded, and then adds page+1, so type=films&page=1 links to ?type=films&page=2.
        if (page < Store.pages(list.size(), limit)) {
            StringBuilder next = new StringBuilder("{base}/ccdn/api/list?");
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("page")) next.append(enc(e.getKey())).append('=').append(enc(e.getValue())).append('&');
            }
            o.addProperty("next_page", next.append("page=").append(page + 1).toString());
        }
        StubServer.json(r, 200, o);
    }

    // ---------------------------------------------------------------- kinopoisk

    private static final String[] KP_TOP_KEYS = {"filmId", "nameRu", "nameEn", "year", "filmLength", "countries", "genres",
            "rating", "posterUrl", "posterUrlPreview", "type"};
    private static final String[] KP_DATA_KEYS = {"filmId", "nameRu", "nameEn", "year", "filmLength", "description", "type",
            "countries", "genres", "posterUrl", "posterUrlPreview"};

    static void kinopoisk(StubServer.Req r, List<String> s) throws IOException {
        JsonObject kp = StubServer.store.kinopoisk;
        JsonArray films = kp.getAsJsonArray("films");
        if (s == null || s.size() < 2 || !s.get(0).equals("films")) {
            StubServer.notFound(r);
            return;
        }
        if (s.size() == 2 && s.get(1).equals("top")) {
            List<JsonObject> list;
            // TOP_250_BEST_FILMS keeps only type FILM, highest rating first; any other type lists
            // all films in file order.
            if (r.p("type").equals("TOP_250_BEST_FILMS")) {
                list = select(films, f -> str(f, "type").equals("FILM"));
                list.sort(Comparator.comparingDouble((JsonObject f) -> num(f, "rating")).reversed());
            } else {
                list = objects(films);
            }
            int n = pageSize(kp);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Store.page(list, r.intP("page", 1), n)) out.add(pick(f, KP_TOP_KEYS));
            JsonObject o = new JsonObject();
            o.addProperty("pagesCount", Store.pages(list.size(), n));
            o.add("films", array(out));
            StubServer.json(r, 200, o);
            return;
        }
        // s.get(1) is the filmId, and even a known film is a 404 with more than three segments.
        JsonObject film = Store.find(films, "filmId", s.get(1));
        if (film == null || s.size() > 3) {
            StubServer.notFound(r);
            return;
        }
        JsonObject o = new JsonObject();
        // With two segments the answer adds a rating object, in which keys the film lacks become
        // JSON null, unlike in pick.
        if (s.size() == 2) {
            o.add("data", pick(film, KP_DATA_KEYS));
            JsonObject rating = new JsonObject();
            rating.add("rating", film.get("rating"));
            rating.add("ratingImdb", film.get("ratingImdb"));
            o.add("rating", rating);
        } else if (s.get(2).equals("frames")) {
            o.add("frames", film.get("frames"));
        } else if (s.get(2).equals("videos")) {
            // Sends the stored trailers together with an empty teasers array.
            o.add("trailers", film.get("trailers"));
            o.add("teasers", new JsonArray());
        } else {
            StubServer.notFound(r);
            return;
        }
        StubServer.json(r, 200, o);
    }

    /**
     * Copies only the keys the item has, so absent keys are left out rather than written as null.
     */
    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }
}
