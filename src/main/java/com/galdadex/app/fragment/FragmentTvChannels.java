/*
 * Shows TV channels fetched with Retrofit in a recycler grid, with a live title search and a
 * category filter dialog. onCreateView binds the views, builds both adapters and calls request(),
 * which checks connectivity and then runs getTvChannelList. Its callback refills listTv, rebuilds
 * catList from the channels' categories through getCatTv, and puts the channel count in the
 * toolbar title. Search and the category dialog both hand subsets of listTv to the adapter through
 * setFilter, so listTv stays the full set. getCatTv reads the options menu, so it relies on
 * onCreateOptionsMenu having run before the first response arrives.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galdadex.app.R;
import com.galdadex.app.activity.TvDetailsActivity;
import com.galdadex.app.adapter.AdapterCatTv;
import com.galdadex.app.adapter.AdapterTvChannelsNew;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.TvChannels;
import com.galdadex.app.model.Category;
import com.galdadex.app.model.Tv;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTvChannels extends Fragment implements View.OnClickListener,
        AdapterTvChannelsNew.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressfilms)
    ProgressBar progressBar;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.noItemSearch)
    View noItem;

    @BindView(R.id.failed)
    View failedItem;

    @BindView(R.id.noNetwork)
    View noNetwork;

    @BindView(R.id.retryNetwork)
    Button btnRetryNetwork;

    @BindView(R.id.retryServer)
    Button btnRetryServer;

    /**
     * Full channel list from the last successful response; it is the adapter's own backing list,
     * and filters never change it.
     */
    private final List<Object> listTv = new ArrayList<>();
    /**
     * Channels of the category picked in the dialog, cleared and rebuilt on every pick.
     */
    private final List<Object> listCatTv = new ArrayList<>();

    /**
     * Entries shown in the category dialog; the first is always the fixed entry that means all
     * channels, so server or derived categories start at position 1.
     */
    private final List<Category> catList = new ArrayList<>();

    private AdapterTvChannelsNew adapterTvChannelsNew;
    private AdapterCatTv adapterCatTv;

    /**
     * Kept only so onDestroy can cancel the channel request; the other requests are not stored
     * here.
     */
    private Call<TvChannels> call = null;
    private Menu menu;
    private MenuItem menuCat;
    private PrefManager prefManager;

    private View viewDialog;
    /**
     * Latest category dialog, dismissed by the item click listener once a category is applied.
     */
    private AlertDialog alertDialogCat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the category filter item appears.
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tv, container, false);
        Log.d("maintegactivity", "FragmentTvChannels - onCreateView");
        ButterKnife.bind(this, v);

        // Called again with the same arguments in onConfigurationChanged, so the grid layout
        // follows rotation and other configuration changes.
        Tools.setTvGrid(getActivity(), recyclerView, listTv);
        setToolbarTitle("ТВ");

        prefManager = new PrefManager(getActivity());

        recyclerView.setHasFixedSize(true);

        // A freshly created view always starts on position 0, the all-channels entry, matching the
        // unfiltered list shown after loading.
        prefManager.setInt("category_tv_position", 0);

        // The adapter wraps listTv itself, so refilling listTv and calling notifyDataSetChanged is
        // enough to show new data.
        adapterTvChannelsNew = new AdapterTvChannelsNew(getActivity(), listTv);
        adapterCatTv = new AdapterCatTv(getActivity(), catList);
        recyclerView.setAdapter(adapterTvChannelsNew);

        btnRetryNetwork.setOnClickListener(this);
        btnRetryServer.setOnClickListener(this);
        adapterTvChannelsNew.setOnItemClickListener(this);

        // Runs last because the callbacks it starts use the adapters and listeners set up above.
        request();

        return v;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Tools.setTvGrid(getActivity(), recyclerView, listTv);
    }

    // Resets the error views and loads the channels if the network is available
    private void request() {
        // Hides search and all three error views before each attempt, so a retry starts from a
        // clean screen.
        Tools.progressBar(progressBar, true);
        searchView.setVisibility(View.GONE);
        Tools.showViewError(false, recyclerView, noNetwork);
        Tools.showViewError(false, recyclerView, noItem);
        Tools.showViewError(false, recyclerView, failedItem);

        // Offline, no request is made; the no-network view stays up until a retry button calls
        // request() again.
        if (NetworkCheck.isConnect(getActivity())) {
            setupSearchView();
            getTvChannelList();
        } else {
            Tools.showViewError(true, recyclerView, noNetwork);
            Tools.progressBar(progressBar, false);
        }
    }

    public void getTvChannelList() {
        try {
            // Resets the adapter before the request; listTv itself is refilled by the response.
            adapterTvChannelsNew.resetListData();

            // Stored in the field so onDestroy can cancel it; a retry overwrites it with the new
            // call.
            call = RestAdapter.createAPI(Constants.mediaHostJsonUrl).getTvChannelList();
            call.enqueue(new Callback<TvChannels>() {
                @Override
                public void onResponse(Call<TvChannels> call, Response<TvChannels> response) {
                    // Retrofit on Android runs these callbacks on the main thread, so the views
                    // can be changed directly here.
                    Tools.progressBar(progressBar, false);
                    if (response.isSuccessful()) {
                        // Replaces the list, so an earlier request answering too adds nothing twice.
                        listTv.clear();
                        listTv.addAll(response.body().listTv);
                        // Categories are rebuilt before notifying, so the dialog and the grid
                        // describe the same list.
                        getCatTv(listTv);
                        adapterTvChannelsNew.notifyDataSetChanged();
                    }
                    else
                        Tools.showViewError(true, recyclerView, failedItem);

                    // Checked after both branches; an unsuccessful response leaves listTv as it
                    // was, so a list from an earlier load keeps its count in the title. Example: 3
                    // channels gives the title with (3).
                    if (listTv.size() == 0) {
                        Tools.showViewError(true, recyclerView, noItem);
                        Log.d("FragmentTvLog","лист с тв каналами пуст");
                    }
                    else {
                        searchView.setVisibility(View.VISIBLE);
                        setToolbarTitle("ТВ (" + listTv.size() + ")");
                    }
                }

                @Override
                public void onFailure(Call<TvChannels> call, Throwable t) {
                    Tools.showViewError(true, recyclerView, failedItem);
                    Tools.progressBar(progressBar, false);
                }

            });
        }
        catch (NullPointerException | IllegalStateException e){
            e.printStackTrace();
        }
    }


    /**
     * Same flow as getTvChannelList against tvMediaHostUrl with a plain list body; it does not
     * rebuild catList, and its call is not kept in call, so onDestroy cannot cancel it.
     */
    public void getNewListTv() {
        try {
            adapterTvChannelsNew.resetListData();

            RestAdapter.createAPI(Constants.tvMediaHostUrl).getNewTvChannels("YOUR_API_KEY")
                    .enqueue(new Callback<List<Tv>>() {

                        @Override
                        public void onResponse(@NonNull Call<List<Tv>> call, @NonNull Response<List<Tv>> response) {
                            Tools.progressBar(progressBar, false);
                            if (response.isSuccessful()) {
                                listTv.clear();
                                listTv.addAll(response.body());
                                adapterTvChannelsNew.notifyDataSetChanged();
                            }
                            else
                                Tools.showViewError(true, recyclerView, failedItem);

                            if (listTv.size() == 0) {
                                Tools.showViewError(true, recyclerView, noItem);
                                Log.d("FragmentTvLog","лист с тв каналами пуст");
                            }
                            else {
                                searchView.setVisibility(View.VISIBLE);
                                setToolbarTitle("ТВ (" + listTv.size() + ")");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Tv>> call, @NonNull Throwable t) {
                            Tools.showViewError(true, recyclerView, failedItem);
                            Tools.progressBar(progressBar, false);
                        }

                    });
        }
        catch (NullPointerException | IllegalStateException e){
            e.printStackTrace();
        }
    }

    private void setToolbarTitle(String title) {
        try {
            // Assumes the host is an AppCompatActivity; with no activity attached the
            // NullPointerException is caught and the title update is skipped.
            AppCompatActivity activity = ((AppCompatActivity) getActivity());
            ActionBar actionBar = activity.getSupportActionBar();
            if(actionBar != null)
                actionBar.setTitle(title);
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    // Loads the TV categories from the server
    private void getTvCatList() {
        try {
            // Starts from the all-channels entry, so server categories follow at position 1 and
            // up.
            catList.clear();
            catList.add(new Category("Все"));

            RestAdapter.createAPI(Constants.tvMediaHostUrl).getTvCatList("YOUR_API_KEY")
                    .enqueue(new Callback<List<Category>>() {

                        @Override
                        public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
                            if (response.isSuccessful())
                                catList.addAll(response.body());
                            // menuCat is null until the options menu exists; on failure catList
                            // keeps only the first entry.
                            if (menuCat != null)
                                menuCat.setVisible(catList.size() != 0);
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
                        }

                    });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("maintegactivity", "FragmentTvChannels - onDestroy");
        // enqueue marks the call executed, so this cancels a request that may still be in flight
        // when the fragment goes away.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("maintegactivity", "FragmentTvChannels - onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("maintegactivity", "FragmentTvChannels - onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("maintegactivity", "FragmentTvChannels - onStart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("maintegactivity", "FragmentTvChannels - onDestroyView");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("maintegactivity", "FragmentTvChannels - onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("maintegactivity", "FragmentTvChannels - onDetach");
    }

    private void setupSearchView() {

        // setOnQueryTextListener keeps one listener, so each successful request() replaces the
        // previous one instead of stacking them.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Returning false leaves the submit to the SearchView's default handling; clearing
                // focus drops the keyboard.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                // Always filters the full listTv, not what the adapter shows, so a search ignores
                // the chosen category. Example: titles News 24, Sport, Newsline with query news
                // gives 2 items and a title with (2).
                List<Object> listFilter = new ArrayList<>(filter(listTv, query.toLowerCase()));
                adapterTvChannelsNew.setFilter(listFilter);
                setToolbarTitle("ТВ (" + listFilter.size() + ")");

                if (listFilter.isEmpty()) {
                    noItem.setVisibility(View.VISIBLE);
                    noItem.startAnimation(shake);
                }
                else
                    noItem.setVisibility(View.GONE);

                return true;
            }
        });
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Введите название...");

        // search_src_text is the id of the EditText inside the AppCompat SearchView; the null
        // check keeps this working if it is not found.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        if (searchText != null) {
            searchText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.colorText));
            searchText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText));
        }
    }

    /**
     * Case-insensitive substring match on tvTitle; every element is cast to TvFromJsonServer, and
     * an empty query matches every title because contains("") is true.
     */
    private List<Object> filter(List<Object> listTv, String query) {

        query = query.toLowerCase();

        final List<Object> filteredList = new ArrayList<>();
        for (int i=0; i < listTv.size(); i++) {
            final Object channel = listTv.get(i);
            TvFromJsonServer model = (TvFromJsonServer) channel;
            if (model.tvTitle.toLowerCase().contains(query))
                filteredList.add(channel);
        }
        return filteredList;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in the menu, so only the TV filter menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_tv_filter, menu);
        // Stored for getCatTv, which toggles the filter item from the response callback.
        this.menu = menu;
        menuCat = menu.findItem(R.id.filter_cat_tv);
        menuCat.getIcon().setTint(ContextCompat.getColor(getActivity(), R.color.colorText));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_cat_tv) {

            // A new dialog view is inflated on each open while adapterCatTv is reused, so catList
            // changes show without rebuilding the adapter.
            viewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_filter, null, false);
            RecyclerView dialogRecycler = viewDialog.findViewById(R.id.filterRecycler);
            dialogRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            dialogRecycler.setHasFixedSize(true);
            dialogRecycler.setAdapter(adapterCatTv);

            alertDialogCat = new MaterialAlertDialogBuilder(getActivity())
                    .setView(viewDialog)
                    .show();

            // Reassigned on every open so the listener always dismisses the dialog that is
            // currently shown.
            adapterCatTv.setmOnItemClickListener((obj, position) -> {

                prefManager.setInt("category_tv_position", position);
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                listCatTv.clear();
                // Position 0 is the all-channels entry added first to catList, so it restores the
                // full list.
                if (position == 0) {
                    adapterTvChannelsNew.setFilter(listTv);
                    setToolbarTitle("ТВ (" + listTv.size() + ")");
                }
                else {

                    String catName = obj.tvCatName;
                    for (int i=0; i < listTv.size(); i++) {
                        final Object channel = listTv.get(i);
                        TvFromJsonServer model = (TvFromJsonServer) channel;
                        // The entry built from a null tvCat matches the channels without a category.
                        if (Objects.equals(catName, model.tvCat))
                            listCatTv.add(channel);
                    }
                    // With no match the adapter keeps its previous contents and title; only the
                    // empty view is shown.
                    if (listCatTv.size() != 0) {
                        adapterTvChannelsNew.setFilter(listCatTv);
                        setToolbarTitle("ТВ (" + listCatTv.size() + ")");
                        noItem.setVisibility(View.GONE);
                    }
                    else {
                        noItem.setVisibility(View.VISIBLE);
                        noItem.startAnimation(shake);
                    }
                }
                if (alertDialogCat != null)
                    alertDialogCat.dismiss();
            });
        }
        // Returns false even for the handled filter item.
        return false;
    }

    private void getCatTv(List<Object> listTv) {

        catList.clear();
        // The set removes duplicate categories, but HashSet order is unspecified, so entries after
        // the first can appear in any order. Example: categories A, B, A and null give a set of 3
        // and a catList of 4.
        Set<String> stringSet = new HashSet<>();

        for (int i=0; i < listTv.size(); i++) {
            String cat = ((TvFromJsonServer)listTv.get(i)).tvCat;
            stringSet.add(cat);
        }

        catList.add(new Category("Все"));
        for (String s : stringSet) {
            Category category = new Category();
            category.tvCatName = s;
            catList.add(category);
        }
        adapterCatTv.notifyDataSetChanged();
        // catList always holds at least the first entry here, so the filter item ends up visible.
        menu.findItem(R.id.filter_cat_tv).setVisible(catList.size() != 0);
    }

    @Override
    public void onClick(View view) {
        // Both retry buttons rerun the whole request(), including the connectivity check.
        switch (view.getId()) {
            case R.id.retryNetwork:
            case R.id.retryServer:
                request();
                break;
        }
    }

    @Override
    public void onItemClick(TvFromJsonServer obj) {
        // Opens the details screen for the tapped channel; the cast assumes an AppCompatActivity
        // host.
        TvDetailsActivity.goTvActivity((AppCompatActivity) getActivity(),obj);
    }
}
