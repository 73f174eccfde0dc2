/*
 * Builds the fixed option lists that back each filter choice: age, quality, genre, year, country,
 * rating and sort order. Every list holds Filter pairs: a Russian label for display and the value
 * that goes with it. Apart from the age list, each factory switches on Constants.nameBase, so
 * which list you get, and how its values are shaped, depends on which base is set when the method
 * is called. The bases use different value styles: "zona" uses slugs such as "genre-drama", "ccdn"
 * uses numeric ids, and "alloha" and "bazon" mostly reuse the label itself. A base with no case in
 * a given method gets an empty list.
 */
package com.galdadex.app.model;

import com.galdadex.app.constants.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain label/value pair, together with static factories that each return a new ArrayList.
 * Callers can therefore change a returned list without affecting later calls.
 */
public class Filter {



    /**
     * Display text for the option, always Russian in the lists below, such as "драма" or "от 8".
     */
    public String name;
    public String filtr;
    /**
     * The value paired with the label. It is "" or "0" for the leading "any" entry of most lists,
     * and otherwise a base-specific slug, numeric id or the label text itself.
     */
    public String value;

    /**
     * Sets only name and value. The constructor does no checks, so null or empty strings are
     * stored as given.
     */
    public Filter(String name, String value) {
        this.name = name;
        this.value = value;
    }



    /**
     * Age limits, the same for every base because this method never reads Constants.nameBase. It
     * returns 9 entries: an "any" entry, then upper bounds 10 to 17. For example, "от 0 до 14"
     * carries the value "14", the bound alone, with no lower bound encoded.
     */
    public static List<Filter> getAgeList(){

        List<Filter> list = new ArrayList<>();

        // The "any" entry has the empty string as its value, unlike the "zona" lists further down,
        // which use "0" for the same role.
        list.add(new Filter("любой",""));
        list.add(new Filter("от 0 до 10","10"));
        list.add(new Filter("от 0 до 11","11"));
        list.add(new Filter("от 0 до 12","12"));
        list.add(new Filter("от 0 до 13","13"));
        list.add(new Filter("от 0 до 14","14"));
        list.add(new Filter("от 0 до 15","15"));
        list.add(new Filter("от 0 до 16","16"));
        list.add(new Filter("от 0 до 17","17"));


        return list;






    }
    /**
     * Video quality options. Only "ccdn" and "bazon" have cases, so for "zona", "alloha" or any
     * other base the method returns an empty list rather than null.
     */
    public static List<Filter> getQuality(){
        List<Filter> list = new ArrayList<>();

        // A switch on a String throws NullPointerException when the selector is null, so
        // Constants.nameBase must be set before any of these factories except getAgeList is
        // called.
        switch (Constants.nameBase) {

            // The values here are ids and not sorted by label: "HD (720)" maps to "1" while "TS"
            // maps to "2". Keep each label paired with its own id and do not renumber them by
            // position.
            case "ccdn":

                list.add(new Filter("любое",""));
                list.add(new Filter("TS", "2"));
                list.add(new Filter("SD", "3"));
                list.add(new Filter("HD (720)", "1"));
                list.add(new Filter("FHD (1080)", "4"));

                break;


            // Here the values are pixel heights, so "4K" is sent as "2160". The list runs from the
            // lowest to the highest height.
            case "bazon":
                list.add(new Filter("любое",""));
                list.add(new Filter("480", "480"));
                list.add(new Filter("720", "720"));
                list.add(new Filter("1080", "1080"));
                list.add(new Filter("4K", "2160"));

                break;


        }



        // No default branch exists, so an unmatched base falls through the switch and the empty
        // list built above is returned.
        return list;
    }

    /**
     * Genre options for the four bases "zona", "ccdn", "alloha" and "bazon". Each list starts with
     * an "any" entry. The label sets differ between bases, so a genre shown for one base, such as
     * "эротика" for "ccdn", may have no counterpart in another.
     */
    public static List<Filter> getGenreList(){

        List<Filter> list = new ArrayList<>();


        switch (Constants.nameBase) {

            // Values are transliterated slugs with a "genre-" prefix, and "any" is "0". The label
            // "реальное" maps to "genre-realnoe-tv", so the slug is not always a plain
            // transliteration of its label.
            case "zona":
                list.add(new Filter("любой","0"));
                list.add(new Filter("драма","genre-drama"));
                list.add(new Filter("комедия","genre-komediia"));
                list.add(new Filter("триллер","genre-triller"));
                list.add(new Filter("мелодрама","genre-melodrama"));
                list.add(new Filter("боевик","genre-boevik"));
                list.add(new Filter("криминал","genre-kriminal"));
                list.add(new Filter("ужасы","genre-uzhasy"));
                list.add(new Filter("приключения","genre-prikliucheniia"));
                list.add(new Filter("фантастика","genre-fantastika"));
                list.add(new Filter("детектив","genre-detektiv"));
                list.add(new Filter("фэнтези","genre-fentezi"));
                list.add(new Filter("семейный","genre-semeinyi"));
                list.add(new Filter("военный","genre-voennyi"));
                list.add(new Filter("мультфильм","genre-multfilm"));
                list.add(new Filter("история","genre-istoriia"));
                list.add(new Filter("биография","genre-biografiia"));
                list.add(new Filter("мюзикл","genre-miuzikl"));
                list.add(new Filter("вестерн","genre-vestern"));
                list.add(new Filter("музыка","genre-muzyka"));
                list.add(new Filter("спорт","genre-sport"));
                list.add(new Filter("документальный","genre-dokumentalnyi"));
                list.add(new Filter("аниме","genre-anime"));
                list.add(new Filter("короткометражка","genre-korotkometrazhka"));
                list.add(new Filter("фильм-нуар","genre-film-nuar"));
                list.add(new Filter("детский","genre-detskii"));
                list.add(new Filter("реальное","genre-realnoe-tv"));
                list.add(new Filter("новости","genre-novosti"));
                list.add(new Filter("концерт","genre-kontcert"));
                list.add(new Filter("игра","genre-igra"));
                list.add(new Filter("ток-шоу","genre-tok-shou"));
                break;

            // Numeric genre ids in no numeric order, for example "русский" is "22" and "драма" is
            // "7". This list also holds origin-style entries such as "русский" and "зарубежный"
            // next to genres.
            case "ccdn":
            list.add(new Filter("любой",""));
            list.add(new Filter("русский","22"));
            list.add(new Filter("зарубежный","10"));
            list.add(new Filter("комедия","19"));
            list.add(new Filter("боевик","17"));
            list.add(new Filter("триллер","13"));
            list.add(new Filter("фантастика","11"));
            list.add(new Filter("приключения","9"));
            list.add(new Filter("мелодрама","8"));
            list.add(new Filter("драма","7"));
            list.add(new Filter("фэнтези","6"));
            list.add(new Filter("ужасы","26"));
            list.add(new Filter("криминал","25"));
            list.add(new Filter("детектив","24"));
            list.add(new Filter("спортивный","23"));
            list.add(new Filter("путешествия","106"));
            list.add(new Filter("развлекательный","72"));
            list.add(new Filter("документальный","54"));
            list.add(new Filter("короткометражный","53"));
            list.add(new Filter("блокбастер","41"));
            list.add(new Filter("арт-хаус","39"));
            list.add(new Filter("мюзикл","38"));
            list.add(new Filter("детский","37"));
            list.add(new Filter("мистический","36"));
            list.add(new Filter("полнометражный","34"));
            list.add(new Filter("семейный","33"));
            list.add(new Filter("военный","32"));
            list.add(new Filter("вестерн","29"));
            list.add(new Filter("исторический","28"));
            list.add(new Filter("биографический","27"));
            list.add(new Filter("эротика","55"));
            break;

            // "alloha" has no statements of its own and falls through to "bazon", so both bases
            // get the same list, with each value equal to its label.
            case "alloha":
            case "bazon":
            list.add(new Filter("любой",""));
            list.add(new Filter("драма","драма"));
            list.add(new Filter("комедия","комедия"));
            list.add(new Filter("триллер","триллер"));
            list.add(new Filter("мелодрама","мелодрама"));
            list.add(new Filter("боевик","боевик"));
            list.add(new Filter("криминал","криминал"));
            list.add(new Filter("ужасы","ужасы"));
            list.add(new Filter("приключения","приключения"));
            list.add(new Filter("фантастика","фантастика"));
            list.add(new Filter("детектив","детектив"));
            list.add(new Filter("фэнтези","фэнтези"));
            list.add(new Filter("семейный","семейный"));
            list.add(new Filter("военный","военный"));
            list.add(new Filter("мультфильм","мультфильм"));
            list.add(new Filter("история","история"));
            list.add(new Filter("биография","биография"));
            list.add(new Filter("мюзикл","мюзикл"));
            list.add(new Filter("вестерн","вестерн"));
            list.add(new Filter("музыка","музыка"));
            list.add(new Filter("спорт","спорт"));
            list.add(new Filter("документальный","документальный"));
            list.add(new Filter("аниме","аниме"));
            list.add(new Filter("короткометражка","короткометражка"));
            list.add(new Filter("фильм-нуар","фильм-нуар"));
            list.add(new Filter("детский","детский"));
            list.add(new Filter("реальное","реальное"));
            list.add(new Filter("новости","новости"));
            list.add(new Filter("концерт","концерт"));
            list.add(new Filter("игра","игра"));
            list.add(new Filter("ток-шоу","ток-шоу"));
            break;



        }


        return list;


    }


    /**
     * Release-year options, chosen by base. Both branches run from the newest year downward,
     * starting at 2021, and each starts with an "any" entry.
     */
    public static List<Filter> getYearList(){

        List<Filter> list = new ArrayList<>();


        switch (Constants.nameBase) {

            // 21 entries: "any" as "0", single years 2021 to 2010 as "year-YYYY", then decades,
            // then everything older.
            case "zona":
                list.add(new Filter("любой","0"));
                list.add(new Filter("2021","year-2021"));
                list.add(new Filter("2020","year-2020"));
                list.add(new Filter("2019","year-2019"));
                list.add(new Filter("2018","year-2018"));
                list.add(new Filter("2017","year-2017"));
                list.add(new Filter("2016","year-2016"));
                list.add(new Filter("2015","year-2015"));
                list.add(new Filter("2014","year-2014"));
                list.add(new Filter("2013","year-2013"));
                list.add(new Filter("2012","year-2012"));
                list.add(new Filter("2011","year-2011"));
                list.add(new Filter("2010","year-2010"));
                // Below 2010 this base offers decades only; "2000-е" maps to "year-2000s", while
                // earlier decades use two digits, such as "year-90s".
                list.add(new Filter("2000-е","year-2000s"));
                list.add(new Filter("90-е","year-90s"));
                list.add(new Filter("80-е","year-80s"));
                list.add(new Filter("70-е","year-70s"));
                list.add(new Filter("60-е","year-60s"));
                list.add(new Filter("50-е","year-50s"));
                list.add(new Filter("40-е","year-40s"));
                list.add(new Filter("до 40-х","year-old"));
                break;

            // Three bases share this branch through case fall-through, giving 23 entries: "" for
            // "any", then single years 2021 down to 2000, each value equal to its label. Nothing
            // earlier than 2000 can be chosen here.
            case "ccdn":
            case "alloha":
            case "bazon":
                list.add(new Filter("любой",""));
                list.add(new Filter("2021","2021"));
                list.add(new Filter("2020","2020"));
                list.add(new Filter("2019","2019"));
                list.add(new Filter("2018","2018"));
                list.add(new Filter("2017","2017"));
                list.add(new Filter("2016","2016"));
                list.add(new Filter("2015","2015"));
                list.add(new Filter("2014","2014"));
                list.add(new Filter("2013","2013"));
                list.add(new Filter("2012","2012"));
                list.add(new Filter("2011","2011"));
                list.add(new Filter("2010","2010"));
                list.add(new Filter("2009","2009"));
                list.add(new Filter("2008","2008"));
                list.add(new Filter("2007","2007"));
                list.add(new Filter("2006","2006"));
                list.add(new Filter("2005","2005"));
                list.add(new Filter("2004","2004"));
                list.add(new Filter("2003","2003"));
                list.add(new Filter("2002","2002"));
                list.add(new Filter("2001","2001"));
                list.add(new Filter("2000","2000"));
                break;



        }


        return list;


    }


    /**
     * Country options for "zona", "ccdn" and "alloha". "bazon" has no case, so it receives an
     * empty list. All three branches list the countries in the same order.
     */
    public static List<Filter> getCountryList(){

        List<Filter> list = new ArrayList<>();


        switch (Constants.nameBase) {

            case "zona":
                list.add(new Filter("любая","0"));
                list.add(new Filter("США","country-ssha"));
                list.add(new Filter("Россия","country-rossiia"));
                list.add(new Filter("Франция","country-frantciia"));
                list.add(new Filter("Великобритания","country-velikobritaniia"));
                list.add(new Filter("Италия","country-italiia"));
                list.add(new Filter("Германия","country-germaniia"));
                list.add(new Filter("Индия","country-indiia"));
                list.add(new Filter("Канада","country-kanada"));
                list.add(new Filter("Япония","country-iaponiia"));
                list.add(new Filter("Испания","country-ispaniia"));
                list.add(new Filter("Гонконг","country-gonkong"));
                list.add(new Filter("Корея Южная","country-koreia-iuzhnaia"));
                list.add(new Filter("Австралия","country-avstraliia"));
                list.add(new Filter("Китай","country-kitai"));
                list.add(new Filter("Бельгия","country-belgiia"));
                list.add(new Filter("Польша","country-polsha"));
                list.add(new Filter("Швеция","country-shvetciia"));
                list.add(new Filter("Дания","country-daniia"));
                list.add(new Filter("Чехия","country-chekhiia"));
                list.add(new Filter("Нидерланды","country-niderlandy"));
                list.add(new Filter("Украина","country-ukraina"));
                list.add(new Filter("Мексика","country-meksika"));
                list.add(new Filter("Ирландия","country-irlandiia"));
                list.add(new Filter("Швейцария","country-shveitcariia"));
                list.add(new Filter("Норвегия","country-norvegiia"));
                list.add(new Filter("Аргентина","country-argentina"));
                list.add(new Filter("Сербия","country-serbiia"));
                list.add(new Filter("Венгрия","country-vengriia"));
                list.add(new Filter("Австрия","country-avstriia"));
                list.add(new Filter("Таиланд","country-tailand"));
                break;
            case "ccdn":
            list.add(new Filter("любая",""));
            list.add(new Filter("США","1"));
            list.add(new Filter("Россия","5"));
            // "СССР" appears only in the "ccdn" list, which is why that branch has one more entry
            // than the other two.
            list.add(new Filter("СССР","24"));
            list.add(new Filter("Франция","9"));
            list.add(new Filter("Великобритания","2"));
            list.add(new Filter("Италия","8"));
            list.add(new Filter("Германия","20"));
            list.add(new Filter("Индия","26"));
            list.add(new Filter("Канада","7"));
            list.add(new Filter("Япония","18"));
            list.add(new Filter("Испания","3"));
            list.add(new Filter("Гонконг","12"));
            list.add(new Filter("Корея Южная","16"));
            list.add(new Filter("Австралия","4"));
            list.add(new Filter("Китай","19"));
            list.add(new Filter("Бельгия","29"));
            list.add(new Filter("Польша","14"));
            list.add(new Filter("Швеция","28"));
            list.add(new Filter("Дания","25"));
            list.add(new Filter("Чехия","51"));
            list.add(new Filter("Нидерланды","31"));
            list.add(new Filter("Украина","6"));
            list.add(new Filter("Мексика","17"));
            list.add(new Filter("Ирландия","21"));
            list.add(new Filter("Швейцария","10"));
            list.add(new Filter("Норвегия","53"));
            list.add(new Filter("Аргентина","22"));
            list.add(new Filter("Сербия","15"));
            list.add(new Filter("Венгрия","32"));
            list.add(new Filter("Австрия","49"));
            list.add(new Filter("Таиланд","66"));
            break;

            // "alloha" uses the country label itself as the value, including the space in "Корея
            // Южная", so the value is not a slug.
            case "alloha":
                list.add(new Filter("любая",""));
                list.add(new Filter("США","США"));
                list.add(new Filter("Россия","Россия"));
                list.add(new Filter("Франция","Франция"));
                list.add(new Filter("Великобритания","Великобритания"));
                list.add(new Filter("Италия","Италия"));
                list.add(new Filter("Германия","Германия"));
                list.add(new Filter("Индия","Индия"));
                list.add(new Filter("Канада","Канада"));
                list.add(new Filter("Япония","Япония"));
                list.add(new Filter("Испания","Испания"));
                list.add(new Filter("Гонконг","Гонконг"));
                list.add(new Filter("Корея Южная","Корея Южная"));
                list.add(new Filter("Австралия","Австралия"));
                list.add(new Filter("Китай","Китай"));
                list.add(new Filter("Бельгия","Бельгия"));
                list.add(new Filter("Польша","Польша"));
                list.add(new Filter("Швеция","Швеция"));
                list.add(new Filter("Дания","Дания"));
                list.add(new Filter("Чехия","Чехия"));
                list.add(new Filter("Нидерланды","Нидерланды"));
                list.add(new Filter("Украина","Украина"));
                list.add(new Filter("Мексика","Мексика"));
                list.add(new Filter("Ирландия","Ирландия"));
                list.add(new Filter("Швейцария","Швейцария"));
                list.add(new Filter("Норвегия","Норвегия"));
                list.add(new Filter("Аргентина","Аргентина"));
                list.add(new Filter("Сербия","Сербия"));
                list.add(new Filter("Венгрия","Венгрия"));
                list.add(new Filter("Австрия","Австрия"));
                list.add(new Filter("Таиланд","Таиланд"));
                break;


        }


        // Apart from the extra "ccdn" entry, the three lists use the same labels in the same
        // order, but their value formats differ: slug, numeric id or label.
        return list;


    }


    /**
     * Minimum-rating options for "zona" and "alloha" only; "ccdn" and "bazon" get an empty list.
     * The thresholds run from 9 down to 1.
     */
    public static List<Filter> getRatingList(){
        List<Filter> list = new ArrayList<>();


        switch (Constants.nameBase) {

            case "zona":
                list.add(new Filter("любой","0"));
                list.add(new Filter("от 9","rating-9"));
                list.add(new Filter("от 8","rating-8"));
                list.add(new Filter("от 7","rating-7"));
                list.add(new Filter("от 6","rating-6"));
                list.add(new Filter("от 5","rating-5"));
                list.add(new Filter("от 4","rating-4"));
                list.add(new Filter("от 3","rating-3"));
                list.add(new Filter("от 2","rating-2"));
                list.add(new Filter("от 1","rating-1"));
                break;
            // Same thresholds as "zona", but bare digits with "" for "any"; for example "от 7"
            // sends "7" instead of "rating-7".
            case "alloha":
                list.add(new Filter("любой",""));
                list.add(new Filter("от 9","9"));
                list.add(new Filter("от 8","8"));
                list.add(new Filter("от 7","7"));
                list.add(new Filter("от 6","6"));
                list.add(new Filter("от 5","5"));
                list.add(new Filter("от 4","4"));
                list.add(new Filter("от 3","3"));
                list.add(new Filter("от 2","2"));
                list.add(new Filter("от 1","1"));
                break;


        }


        return list;





    }

    /**
     * Sort orders for "zona" and "alloha" only; any other base gets an empty list.
     */
    public static List<Filter> getSortList(){
        List<Filter> list = new ArrayList<>();

        switch (Constants.nameBase) {


            // "0" stands for popularity order and is the first entry, in the same place the other
            // "zona" lists keep their "0" entry.
            case "zona":
                list.add(new Filter("По популярности","0"));
                list.add(new Filter("По дате выхода","sort-date"));
                list.add(new Filter("По рейтингу","sort-rating"));
                break;
            // This list has no neutral entry, so its first item, "rating_kp", is already a real
            // sort key, and each value is a field-like token and not a label.
            case "alloha":

                list.add(new Filter("По рейтингу","rating_kp"));
                list.add(new Filter("По году","year"));
                list.add(new Filter("По дате обновления","date"));

                break;


        }



        return list;

    }
}
