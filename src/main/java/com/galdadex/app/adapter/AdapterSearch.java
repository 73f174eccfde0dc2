/*
 * Keeps recent search queries in the "mysettings" shared preferences as one JSON object under
 * SEARCH_HISTORY_KEY, and lists them newest first. addSearchHistory rewrites only the stored
 * history, not the displayed items, so refreshItems must be called to show the change. A tapped
 * row passes its query text to the click listener.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.SearchViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String SEARCH_HISTORY_KEY = "search_key";
    /**
     * addSearchHistory never lets the stored history grow past this count; the oldest entry is
     * dropped first.
     */
    private static final int MAX_HISTORY_ITEMS = 15;

    private List<String> items = new ArrayList<>();

    private SharedPreferences prefs;
    private OnItemClickListener onItemClickListener;

    public AdapterSearch(Context context) {
        prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        items = getSearchHistory();
        // History is stored oldest first, so reversing puts the latest query at the top.
        Collections.reverse(items);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflatedView = layoutInflater.inflate(R.layout.lsv_item_suggestion, parent, false);
        return new SearchViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final String key = items.get(position);
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.title.setText(key);
        searchViewHolder.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refreshItems() {
        // Reads a fresh list from storage and reverses it again, replacing the displayed list.
        items = getSearchHistory();
        Collections.reverse(items);
        notifyDataSetChanged();
    }

    public void addSearchHistory(String item) {
        final SearchObject searchObj = new SearchObject(getSearchHistory());
        // A repeated query is removed and added again at the end, which makes it the newest
        // instead of a duplicate.
        if (searchObj.items.contains(item)) {
            searchObj.items.remove(item);
        }
        searchObj.items.add(item);

        // Adding a 16th query drops index 0, the oldest. One removal is enough because each call
        // adds exactly one item.
        if (searchObj.items.size() > MAX_HISTORY_ITEMS) {
            searchObj.items.remove(0);
        }

        final String jsonItems = new Gson().toJson(searchObj, SearchObject.class);
        // apply writes to disk asynchronously, but later reads through these preferences see the
        // new value at once.
        prefs.edit().putString(SEARCH_HISTORY_KEY, jsonItems).apply();
    }

    private List<String> getSearchHistory() {
        String searchItems = prefs.getString(SEARCH_HISTORY_KEY, "");

        // The empty default means nothing has been stored yet, which gives an empty history.
        if (searchItems.equals("")) {
            return new ArrayList<>();
        }

        SearchObject obj = new Gson().fromJson(searchItems, SearchObject.class);
        return obj.items;
    }

    /**
     * Wraps the list so the JSON has an items field, which is the form getSearchHistory parses
     * back.
     */
    private static class SearchObject implements Serializable {

        public List<String> items = new ArrayList<>();

        public SearchObject(List<String> items) {
            this.items = items;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
