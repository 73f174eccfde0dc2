/*
 * Drives the search screen under Robolectric: each test builds SearchActivity, types a word into
 * its SearchView through submit, and reads the result list from the fragment tagged "search".
 * Every controller a test builds goes into started, so tearDown can take each one through pause,
 * stop and destroy, whatever state the test left it in. The tests change static settings in
 * Constants (nameBase, searchHistory, domenZonaApi), and setUp calls ListsTest.prepare before each
 * one. Saved history is read straight from the "mysettings" preferences under "search_key".
 */
package com.galdadex.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.SearchActivity;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentVideo;
import com.galdadex.app.tools.Tools;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Word search (menu → SearchActivity → FragmentVideo "search") and its history suggestions. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Holds controllers in the order they were built, so tearDown can destroy every activity a
     * test opened and none of them leaks into the next test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        ListsTest.prepare();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // A controller built with setup is resumed, so pause is a valid first step; the
            // lifecycle has to run pause, stop and destroy in that order.
            c.pause().stop().destroy();
        }
    }

    private SearchActivity search() {
        // setup runs create, start and resume, so the SearchView and the fragment container
        // already exist when this returns.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        started.add(c);
        return c.get();
    }

    private static View submit(SearchActivity activity, String word) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(word, true);
        return ListsTest.fragmentView(activity, "search");
    }

    private static String savedHistory() {
        // Returns "" when nothing has been saved; the tests only call contains on it, so they
        // assume no stored format.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", Context.MODE_PRIVATE)
                .getString("search_key", "");
    }

    @Test
    public void menuSearchFindsTheWordInEachSource() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        // Reads six names from the films list before the search menu item is tapped.
        ListsTest.names(ListsTest.fragmentView(main.get(), "films"), 6);
        shadowOf(main.get()).clickMenuItem(R.id.search);
        // The intent the menu tap asked for; it is reused below, so each SearchActivity starts
        // with the same extras as a real launch.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        // the active source (a tab of the list) decides where the word is looked up
        for (String source : new String[]{"zona", "alloha", "bazon", "ccdn"}) {
            // nameBase is static and is set before the activity is built, so it selects the source
            // for this pass only.
            Constants.nameBase = source;
            ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, next).setup();
            started.add(c);
            View results = submit(c.get(), "ре");
            // The source name is the assertion message, so a failure says which of the four
            // sources returned the wrong list.
            assertEquals(source, Arrays.asList("Последний рейс", "Город на реке"), ListsTest.names(results, 2));
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.container).getVisibility());
            assertEquals(View.GONE, c.get().findViewById(R.id.recyclerViewSuggestion).getVisibility());
        }

        // back on the list, a tab lists that source's films
        View films = ListsTest.fragmentView(main.get(), "films");
        ((TabLayout) films.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        // The title shows that tab index 1 is the alloha tab; its first name is then checked
        // against that source's list.
        assertEquals("Фильмы на alloha", String.valueOf(main.get().getSupportActionBar().getTitle()));
        assertEquals("Тихая гавань", ListsTest.names(films, 6).get(0));
    }

    @Test
    public void wordWithoutMatchShowsEmptyView() {
        View results = submit(search(), "яяя");
        // An unmatched word has to end in the noItemSearch view within 10 seconds and not in
        // failed, so a load error cannot pass as an empty result.
        assertTrue(Host.waitFor(() -> ListsTest.shown(results, R.id.noItemSearch), 10_000));
        assertFalse(ListsTest.shown(results, R.id.failed));
    }

    @Test
    public void historySuggestsPastWordsOnlyWhileTheSettingIsOn() {
        SearchActivity first = search();
        // Reading two names makes the first search finish before the second word is submitted, so
        // both words are saved in that order.
        ListsTest.names(submit(first, "ре"), 2);
        submit(first, "огни");

        // a new search screen offers both words, newest first; a tap searches again
        SearchActivity second = search();
        RecyclerView suggestions = second.findViewById(R.id.recyclerViewSuggestion);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // Two items means each submitted word was saved once.
        assertEquals(2, suggestions.getAdapter().getItemCount());
        // View holders exist only after a layout pass, so each row is waited for before its title
        // is read.
        View top = Host.waitFor(() -> suggestions.findViewHolderForAdapterPosition(0), 5_000).itemView;
        View older = Host.waitFor(() -> suggestions.findViewHolderForAdapterPosition(1), 5_000).itemView;
        assertEquals("огни", ((TextView) top.findViewById(R.id.title)).getText().toString());
        assertEquals("ре", ((TextView) older.findViewById(R.id.title)).getText().toString());
        // Tapping the older entry runs "ре" again and has to give the same two titles as the first
        // search.
        older.findViewById(R.id.lyt_parent).performClick();
        assertEquals(Arrays.asList("Последний рейс", "Город на реке"), ListsTest.names(ListsTest.fragmentView(second, "search"), 2));

        // history off: no suggestions, and a search is not kept
        Constants.searchHistory = false;
        SearchActivity third = search();
        assertEquals(View.GONE, third.findViewById(R.id.recyclerViewSuggestion).getVisibility());
        assertEquals("Северный ветер", ListsTest.names(submit(third, "ветер"), 1).get(0));
        // The new word is not stored, yet "огни" remains: turning the setting off stops saving but
        // does not clear what was saved.
        assertFalse(savedHistory().contains("ветер"));
        assertTrue(savedHistory().contains("огни"));
    }

    @Test
    public void laterPagesComeFromTheSearchedBase() {
        SearchActivity activity = search();
        ListsTest.names(submit(activity, "ре"), 2);
        // a search in alloha while zona is the current base: zona must not be asked
        Constants.nameBase = "zona";
        // ServerSocket(0) takes a free port and frees it when the try block ends, so the zona URL
        // points at a port where nothing listens and any zona request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            Constants.domenZonaApi = "http://127.0.0.1:" + closed.getLocalPort() + "/zona/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The fragment gets "alloha" as its base while nameBase says zona, so every page has to
        // come from the base given in its arguments.
        Tools.loadFragment(activity, FragmentVideo.newInstance(FragmentVideo.SEARCH, "е", "alloha"), "search");
        Host.settle(300);
        View results = ListsTest.fragmentView(activity, "search");
        // 7 alloha titles hold "е", 4 a page
        List<String> shown = ListsTest.names(results, 7);
        assertEquals("Последний рейс", shown.get(0));
        assertEquals("Лесная школа", shown.get(6));
        assertFalse(ListsTest.shown(results, R.id.failed));
    }
}
