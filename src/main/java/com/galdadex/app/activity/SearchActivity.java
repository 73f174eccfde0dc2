/*
 * Runs searches from a SearchView and switches between a list of past queries and a container
 * holding the result fragment. Submitting, directly or by tapping a past query, records the word
 * when history is on and then loads a new FragmentVideo for it; emptying the field brings the list
 * back.
 */
package com.galdadex.app.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterSearch;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentVideo;
import com.galdadex.app.tools.Tools;

/**
 * Word search in the current catalogue source (Constants.nameBase). Past queries are offered as
 * suggestions and kept only while the search history setting is on.
 */
public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, AdapterSearch.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.recyclerViewSuggestion)
    RecyclerView recyclerViewSuggestion;

    @BindView(R.id.container)
    FrameLayout container;

    private AdapterSearch adapterSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        Tools.initToolbar(this, toolbar, "");

        adapterSearch = new AdapterSearch(this);
        adapterSearch.setOnItemClickListener(this);
        recyclerViewSuggestion.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSuggestion.setAdapter(adapterSearch);
        // The screen opens on the suggestion list with the result container hidden.
        showSuggestions(true);

        searchView.setIconified(false);
        searchView.setQueryHint("Поиск");
        searchView.setOnQueryTextListener(this);
    }

    // The history list is shown only while the search history setting is on.
    private void showSuggestions(boolean show) {
        recyclerViewSuggestion.setVisibility(show && Constants.searchHistory ? View.VISIBLE : View.GONE);
        // The container depends on show alone: with history off and show true, both views are
        // gone.
        container.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void search(String word) {
        if (Constants.searchHistory) {
            adapterSearch.addSearchHistory(word);
            // Refreshing after adding lets the new word appear the next time the list is shown.
            adapterSearch.refreshItems();
        }
        searchView.clearFocus();
        showSuggestions(false);
        Tools.loadFragment(this, FragmentVideo.newInstance(FragmentVideo.SEARCH, word, Constants.nameBase), "search");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Blank or whitespace-only queries are ignored and the rest are trimmed, so '  news '
        // searches for 'news'; returning true marks the submit as handled in every case.
        if (!query.trim().equals("")) {
            search(query.trim());
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a completely empty field restores the list; typing does not filter it.
        if (newText.equals("")) {
            showSuggestions(true);
        }
        return true;
    }

    @Override
    public void onItemClick(String item) {
        // Passing true submits the query, so a tapped suggestion goes through onQueryTextSubmit
        // like a typed one.
        searchView.setQuery(item, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
