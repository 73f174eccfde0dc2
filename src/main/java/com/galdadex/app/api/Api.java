/*
 * Declares the HTTP endpoints the app reaches through Retrofit, which turns this interface into a
 * proxy whose methods each build one request from their annotations and arguments. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates the proxy; a
 * path starting with a slash replaces that base URL's path instead of extending it. Nothing is
 * sent until a returned Call is executed or enqueued, and a Call runs only once, so a retry needs
 * clone(). Bodies are converted into the callback and model types by the converter the Retrofit
 * instance registers, except where ResponseBody or Void is requested.
 */
package com.galdadex.app.api;

import com.galdadex.app.callback.AppsPlusCall;
import com.galdadex.app.callback.CatList;
import com.galdadex.app.callback.CollapsVideoList;
import com.galdadex.app.callback.Comments;
import com.galdadex.app.callback.DataVideo;
import com.galdadex.app.callback.FavVideoList;
import com.galdadex.app.callback.KinopoiskApi;
import com.galdadex.app.callback.Messages;
import com.galdadex.app.callback.SettingsCall;
import com.galdadex.app.callback.TvChannels;
import com.galdadex.app.callback.VideoList;
import com.galdadex.app.callback.ZakazList;
import com.galdadex.app.model.Category;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.SeasonForZona;
import com.galdadex.app.model.Serial;
import com.galdadex.app.model.Settings;
import com.galdadex.app.model.Tv;
import com.galdadex.app.model.Value;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    String X_REQUESTED_WITH = "X-Requested-With: XMLHttpRequest";
    String ACCEPT_JSON = "Accept: application/json, text/javascript";
    String AGENT = "Data-Agent: Android App";
    /**
     * max-age=0 on the request asks any HTTP cache in between, OkHttp's included, to revalidate
     * with the server instead of answering from a stored copy.
     */
    String CACHE = "Cache-Control: max-age=0";
    /**
     * Used by exactly the four methods under films/, each pairing it with a literal Accept line
     * equal to ACCEPT_JSON.
     */
    String header = "X-API-KEY: YOUR_KINOPOISK_API_KEY";

    //сведения об обновлении приложении и всякие вспомогательные данные
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_settings_app?api_key=YOUR_API_KEY")
    Call<SettingsCall> getSettingsApp(@Query("pakage") String packageName);

    //Всевозможные запросы к зона ТВ сайту
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("movies")
    Call<VideoList> getLoadFilms(@Query("page") int pageId, @Query("v") String v);

    /**
     * Same headers, page and v parameters and VideoList result as getLoadFilms, only under
     * tvseries.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tvseries")
    Call<VideoList> getLoadSerial(@Query("page") int pageId, @Query("v") String v);

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("movies/filter/{genre}")
    Call<VideoList> getCategoryListFilms(@Path("genre") String genre, @Query("page") int pageId);

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tvseries/filter/{genre}")
    Call<VideoList> getCategoryListSerial(@Path("genre") String genre, @Query("page") int pageId);

    /**
     * Both path values are written as text, e.g. nameId abc and season 2 give
     * tvseries/abc/season/2.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tvseries/{nameid}/season/{seasonnumber}")
    Call<SeasonForZona> getLoadSeasonInfo(@Path("nameid") String nameId, @Path("seasonnumber") int seasonNumber);

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tvseries/{nameid}")
    Call<Serial> getLoadSerialInfo(@Path("nameid") String nameId);

    /**
     * Parsed into Serial just as getLoadSerialInfo is, so that model is shared by film and series
     * detail responses.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("movies/{nameid}")
    Call<Serial> getLoadFilmInfo(@Path("nameid") String nameId);

    /**
     * Also yields Serial, with the whole id placed as one path segment under video/.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("video/{mobilinkid}")
    Call<Serial> getLinkMp4(@Path("mobilinkid") String mobiLinkId);

    /**
     * The search word is a path segment, so spaces are percent-encoded as %20 rather than turned
     * into plus signs.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("search/{searchword}")
    Call<VideoList> getMainSearchFromZona(@Path("searchword") String word, @Query("page") int pageId);

    /**
     * Every filter here is a query parameter, so any passed as null is dropped from the URL while
     * the others are still sent.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("api.php")
    Call<VideoList> getLoadVideoByFilter(@Query("type") String type, @Query("genre") String genreId, @Query("year") String yearId,
                                         @Query("country") String countryId, @Query("rating") String ratingId, @Query("sort") String sortId, @Query("page") int pageId);

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("movies/filter/{genre}/{year}/{geo}/{rating}/{sort}")
    Call<VideoList> getLoadSearchFilms(@Path("genre") String genre, @Path("year") String year, @Path("geo") String geo, @Path("rating") String rating,
                                       @Path("sort") String sort, @Query("page") int pageId);

    /**
     * Same layout under tvseries/, e.g. genre drama, year 2010, geo us, rating 7, sort views and
     * page 1 give tvseries/filter/drama/2010/us/7/views?page=1.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tvseries/filter/{genre}/{year}/{geo}/{rating}/{sort}")
    Call<VideoList> getLoadSearchSerials(@Path("genre") String genre, @Path("year") String year, @Path("geo") String geo, @Path("rating") String rating,
                                         @Path("sort") String sort, @Query("page") int pageId);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_messages_new")
    Call<Messages> getMessages(@Query("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/post_message_new")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<Value> sendMessage(@Field("user_id") String user_id, @Field("message") String message, @Field("date_time") String date_time,
                            @Field("app_pakage") String app_pakage, @Field("info_smart") String info_smart);

    @FormUrlEncoded
    @POST("api/update_message_new")
    Call<Value> updateMessage(@Field("message_id") String message_id, @Field("date_time") String date_time, @Field("message") String message);

    @FormUrlEncoded
    @POST("api/delete_message_new")
    Call<Value> deleteMessage(@Field("message_id") String message_id);

    /**
     * Takes a numeric id, while getComment selects one comment by a string comment_id.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_comments")
    Call<Comments> getComments(@Query("id") int id);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_comment")
    Call<Comments> getComment(@Query("comment_id") String comment_id);

    /**
     * nid is an int field, sent in the form body as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/post_comment")
    Call<Value> sendComment(@Field("nid") int nid, @Field("user_id") String user_id, @Field("content") String content
            , @Field("date_time") String date_time, @Field("name_rus") String name_rus);

    @FormUrlEncoded
    @POST("api/delete_comment")
    Call<Value> deleteComment(@Field("comment_id") String comment_id);

    @FormUrlEncoded
    @POST("api/update_comment")
    Call<Value> updateComment(@Field("comment_id") String comment_id, @Field("date_time") String date_time, @Field("content") String content);


    /**
     * The api_key query and the trailing slash are fixed in the path and no argument is added, so
     * the URL is identical on every call.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_category_index/?api_key=YOUR_API_KEY")
    Call<CatList> getAllCategories();

    /**
     * getBazonVideoByFilter shares this path; with cat, year and resolution all null its query
     * matches this method's token, type and page exactly.
     */
    @GET("json")
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getBazonVideo(@Query("token") String token, @Query("type") String type, @Query("page") int pageId);

    @GET("json")
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getBazonVideoByFilter(@Query("token") String token, @Query("type") String type, @Query("page") int pageId,
                                          @Query("cat") String cat, @Query("year") String year, @Query("resolution") String resolution);

    /**
     * The leading slash sends the request to the root of the base URL's host, dropping any path
     * the base URL carries.
     */
    @GET("/")
    @Headers( {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getAllohaVideo(@Query("token") String token, @Query("list") String list, @Query("page") int pageId);

    /**
     * Every filter is an optional query parameter; each null one is omitted, so only the non-null
     * filters narrow the list.
     */
    @GET("/")
    @Headers( {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getAllohaVideoByFilter(@Query("token") String token, @Query("list") String list, @Query("page") int pageId,
                                           @Query("year") String year, @Query("age") String age, @Query("genre") String genre,
                                           @Query("rating_kp") String rating_kp, @Query("country") String country, @Query("order") String order);


    /**
     * The fixed list stays as a valueless query parameter and the others are appended after it,
     * e.g. token t, name x, page 1 give /?list&token=t&name=x&page=1.
     */
    @GET("/?list")
    @Headers( {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getMainSearchFromAlloha(@Query("token") String token, @Query("name") String name, @Query("page") int pageId);

    /**
     * kp is an int, so it is always sent; the reply is parsed into DataVideo rather than a list.
     */
    @GET("/")
    @Headers( {X_REQUESTED_WITH, ACCEPT_JSON})
    Call<DataVideo> getDetailsAllohaVideo(@Query("token") String token, @Query("kp") int kp);

    /**
     * The same "list" endpoint backs the next three methods. Optional filters can be passed as null,
     * and Retrofit will omit them.
     */
    @GET("list")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<CollapsVideoList> getCollapsVideoByFilter(@Query("token") String token, @Query("type") String type, @Query("limit") int limit,
                                                   @Query("page") int pageId, @Query("quality") String quality, @Query("year") String year,
                                                   @Query("genre_id") String genreId, @Query("country_id") String countryId);

    /**
     * Given the same token, type, limit and page, this sends the same query as
     * getCollapsVideoByFilter with its four filters null.
     */
    @GET("list")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<CollapsVideoList> getCollapsVideo(@Query("token") String token, @Query("type") String type, @Query("limit") int limit, @Query("page") int pageId);

    /**
     * limit and page are primitives and always sent, while a null name is dropped and leaves an
     * unfiltered list request.
     */
    @GET("list")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<CollapsVideoList> getMainSearchFromCollaps(@Query("token") String token, @Query("limit") int limit, @Query("page") int pageId, @Query("name") String name);

    /**
     * Free-text search by title; getDetailsBazonVideo uses the same search path with a numeric kp
     * instead.
     */
    @GET("search")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getMainSearchFromBazon(@Query("token") String token, @Query("title") String title);

    @GET("search")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<VideoList> getDetailsBazonVideo(@Query("token") String token, @Query("kp") int kp);

    /**
     * A HEAD response has no body, so Retrofit requires Call<Void> here; only the status code and
     * headers can be read, and no token or query is sent.
     */
    @HEAD("video")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<Void> getHead();

    /**
     * The id goes out as the kinopoisk_id query parameter, and the reply is parsed into
     * FilmCollaps.
     */
    @GET("franchise/details")
    @Headers({X_REQUESTED_WITH, ACCEPT_JSON})
    Call<FilmCollaps> getDetailsCollapsVideo(@Query("token") String token, @Query("kinopoisk_id") int kp);

    //Всевозможные запросы к Kinopoisk Api
    @GET("films/{id_kinopoisk}/frames")
    @Headers({"Accept: application/json, text/javascript", header})
    Call<KinopoiskApi> getFramesKinopoisk(@Path("id_kinopoisk") int id);

    @GET("films/top")
    @Headers({"Accept: application/json, text/javascript", header})
    Call<KinopoiskApi> getTop250fromKinopoisk(@Query("type") String type, @Query("page") int pageId);

    /**
     * Returns ResponseBody, so no converter runs; the caller reads the raw JSON itself and has to
     * close the body afterwards.
     */
    @GET("films/{id}/videos")
    @Headers({"Accept: application/json, text/javascript", header})
    Call<ResponseBody> getVideoTrailersFromKinopoisk(@Path("id") int id);

    /**
     * The fixed append_to_response=RATING query stays in the URL after the id is substituted, e.g.
     * id 301 gives films/301?append_to_response=RATING.
     */
    @GET("films/{id}?append_to_response=RATING")
    @Headers({"Accept: application/json, text/javascript", header})
    Call<ResponseBody> getVideoInfoFromKinopoisk(@Path("id") int id);

    //Всевозможные запросы к базе данных сайта универсальных аппкатов
    @FormUrlEncoded
    @POST("api/post_zakaz")
    @Headers({CACHE, AGENT})
    Call<Value> sentZakaz(@Field("title") String title, @Field("user_id") String user_id, @Field("year") String year
            , @Field("comment") String comment, @Field("id_kinopoisk") String id_kinopoisk, @Field("link_torrent") String link_torrent, @Field("link") String link);

    /**
     * Paged by page only, while getMyZakazList returns one user's entries without a page
     * parameter.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_zakaz_list")
    Call<ZakazList> getZakazList(@Query("page") int pageId);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_zakaz_list_by_userid")
    Call<ZakazList> getMyZakazList(@Query("user_id") String user_id);

    /**
     * Films and serials favourites are fetched separately, each by user and page, into the same
     * FavVideoList type.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_favorites_films_by_user")
    Call<FavVideoList> getFavoritesFilms(@Query("user_id") String user_id, @Query("page") int pageId);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_favorites_serials_by_user")
    Call<FavVideoList> getFavoritesSerials(@Query("user_id") String user_id, @Query("page") int pageId);

    /**
     * No page parameter, unlike the two calls above, and the path ends with a slash that is sent
     * as written.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_favorites_films/")
    Call<FavVideoList> getFavorites(@Query("user_id") String user_id);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_favorites_tv/")
    Call<TvChannels> getFavoritesTv(@Query("user_id") String user_id);

    /**
     * Takes a string id and no channel_id or meridian, unlike addFavoriteTv, which posts an int id
     * plus those two fields to a different path.
     */
    @FormUrlEncoded
    @POST("api/add_favorite_tv_from_server")
    Call<Value> addFavoriteTvFromServer(@Field("user_id") String user_id, @Field("id") String id
            , @Field("genre") String genre, @Field("title") String title, @Field("image") String image
            , @Field("url") String url,@Field("description") String description);

    @FormUrlEncoded
    @POST("api/del_favorite_tv_from_server")
    Call<Value> delFavoriteTvFromServer(@Field("user_id") String user_id, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/check_favorite_tv_from_server")
    Call<Value> checkFavoriteTvFromServer(@Field("user_id") String user_id, @Field("id") String id);

    @Headers(
            {CACHE, AGENT})
    @GET("api/get_favorites_tv_from_server/")
    Call<TvChannels> getFavoritesTvFromServer(@Query("user_id") String user_id);

    /**
     * Primitive fields are sent as their text form, e.g. id 12 and meridian 3 become id=12 and
     * meridian=3 in the body.
     */
    @FormUrlEncoded
    @POST("api/add_favorite_tv")
    Call<Value> addFavoriteTv(@Field("user_id") String user_id, @Field("id") int id, @Field("genre") String genre, @Field("title") String title
            , @Field("image") String image, @Field("channel_id") String channel_id, @Field("meridian") int meridian, @Field("url") String url, @Field("description") String description);

    /**
     * The boolean serial is posted as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/add_favorite")
    Call<Value> addFavorite(@Field("user_id") String user_id, @Field("name_id") String name_id, @Field("cover") String cover, @Field("year") String year
            , @Field("name_rus") String name_rus, @Field("id") int id, @Field("mobi_link_id") String mobi_link_id, @Field("serial") boolean serial, @Field("name_base") String name_base);

    /**
     * checkFavorite and delFavorite take the same user and int id, and their _tv counterparts
     * below follow the same shape under different paths.
     */
    @FormUrlEncoded
    @POST("api/check_favorite")
    Call<Value> checkFavorite(@Field("user_id") String user_id, @Field("id") int id);

    @FormUrlEncoded
    @POST("api/del_favorite")
    Call<Value> delFavorite(@Field("user_id") String user_id, @Field("id") int id);

    @FormUrlEncoded
    @POST("api/check_favorite_tv")
    Call<Value> checkFavoriteTv(@Field("user_id") String user_id, @Field("id") int id);

    @FormUrlEncoded
    @POST("api/del_favorite_tv")
    Call<Value> delFavoriteTv(@Field("user_id") String user_id, @Field("id") int id);

    /**
     * The leading slash fetches a static JSON file from the root of the base URL's host.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("/json/apps_zona_new.json")
    Call<AppsPlusCall> getOtherApps();

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tv-json.json")
    Call<TvChannels> getTvChannelList();

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("tv_vse.json")
    Call<TvChannels> getTvChannel();

    /**
     * The reply is a bare JSON array parsed straight into List<Tv>, unlike the TvChannels wrapper
     * used by getTvChannelList and getTvChannel.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("get_all_tv_channel")
    Call<List<Tv>> getNewTvChannels(@Query("api_secret_key") String api_secret_key);

    /**
     * The fixed type=tv stays first in the query, with api_secret_key and id appended after it.
     */
    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("get_single_details?type=tv")
    Call<Tv> getTvDetails(@Query("api_secret_key") String api_secret_key, @Query("id") String id);

    @Headers(
            {X_REQUESTED_WITH, ACCEPT_JSON})
    @GET("get_all_cat_tv")
    Call<List<Category>> getTvCatList(@Query("api_secret_key") String api_secret_key);

    /**
     * The privacy policy arrives parsed into the Settings model rather than a dedicated type.
     */
    @Headers(
            {CACHE, AGENT})
    @GET("api/get_privacy_policy")
    Call<Settings> getPrivacyPolicy();

}
