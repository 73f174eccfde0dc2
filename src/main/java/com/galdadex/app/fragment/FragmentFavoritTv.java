/*
 * Shows the signed-in user's favorite TV channels in a grid and opens a channel's detail screen on
 * click. request checks the network and the login, then getFavoritesTvFromServer fetches the list
 * with Retrofit. It fills the list shared with the adapter and turns each item's JSON image and
 * urls strings into typed lists. Progress and the no-network, empty and failed views are switched
 * through Tools, and both retry buttons just call request again.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.TvDetailsActivity;
import com.galdadex.app.adapter.AdapterTvChannelsNew;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.TvChannels;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFavoritTv extends Fragment implements View.OnClickListener, AdapterTvChannelsNew.OnItemClickListener {

    private MyApplication myApplication;
    private AdapterTvChannelsNew adapterTvChannelsNew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressfilms)
    ProgressBar progressBar;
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
    @BindView(R.id.no_item_message)
    TextView textViewNoItem;
    /**
     * Shared by reference with the adapter and with Tools.setTvGrid, so filling it and calling
     * notifyDataSetChanged updates the grid; the casts below require every element to be a
     * TvFromJsonServer.
     */
    private List<Object> list = new ArrayList<>();

    public FragmentFavoritTv() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu below to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, v);

        // The grid is set up before the adapter is attached, and set up again in
        // onConfigurationChanged so that a rotation reapplies it.
        Tools.setTvGrid(getActivity(), recyclerView, list);
        recyclerView.setHasFixedSize(true);
        adapterTvChannelsNew = new AdapterTvChannelsNew(getActivity(), list);
        recyclerView.setAdapter(adapterTvChannelsNew);
        // myApplication must be set before request, which reads the login state from it.
        myApplication = MyApplication.getInstance();
        request();
        btnRetryNetwork.setOnClickListener(this);
        btnRetryServer.setOnClickListener(this);
        adapterTvChannelsNew.setOnItemClickListener(this);

        return v;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Tools.setTvGrid(getActivity(), recyclerView, list);
    }

    /**
     * Holds the latest Retrofit call; each request replaces it.
     */
    private Call<TvChannels> call = null;

    private void request() {
        // Clearing first keeps a retry from appending a second copy of the favorites.
        list.clear();
        Tools.progressBar(progressBar, true);
        Tools.showViewError(false, recyclerView, noNetwork);
        Tools.showViewError(false, recyclerView, noItem);
        Tools.showViewError(false, recyclerView, failedItem);

        if (NetworkCheck.isConnect(getActivity())) {
            String userId = myApplication.getSavedUserId();

            // Both the login flag and a non-empty saved user id are required; otherwise the empty
            // view shows a login prompt instead of loading.
            if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
                getFavoritesTvFromServer(userId);
            } else {
                Tools.progressBar(progressBar, false);
                Tools.showViewError(true, recyclerView, noItem);
                textViewNoItem.setText("Для управления избранным вы должны войти в свой аккаунт");
            }
        } else {
            // Offline, no call is made and only the no-network view is shown.
            Tools.showViewError(true, recyclerView, noNetwork);
            Tools.progressBar(progressBar, false);
        }

    }

    /**
     * Loads favorites like getFavoritesTvFromServer but adds the items as they arrive, without
     * parsing image and urls or checking for an empty result.
     */
    private void getFavoritesTv(String userId) {
        call = RestAdapter.createAPI(Constants.mediaHostAdminUrl).getFavoritesTv(userId);
        call.enqueue(new Callback<TvChannels>() {
            @Override
            public void onResponse(Call<TvChannels> call, Response<TvChannels> response) {
                Tools.progressBar(progressBar, false);
                if (response.isSuccessful()) {
                    list.addAll(response.body().listTv);
                    adapterTvChannelsNew.notifyDataSetChanged();
                } else {
                    Tools.showViewError(true, recyclerView, failedItem);
                }
            }

            @Override
            public void onFailure(Call<TvChannels> call, Throwable t) {
                Tools.progressBar(progressBar, false);
                Tools.showViewError(true, recyclerView, failedItem);
            }
        });
    }

    private void getFavoritesTvFromServer(String userId) {
        call = RestAdapter.createAPI(Constants.mediaHostAdminUrl).getFavoritesTvFromServer(userId);
        call.enqueue(new Callback<TvChannels>() {
            @Override
            public void onResponse(Call<TvChannels> call, Response<TvChannels> response) {
                Tools.progressBar(progressBar, false);
                if (response.isSuccessful()) {
                    list.addAll(response.body().listTv);
                    adapterTvChannelsNew.notifyDataSetChanged();

                    // TypeToken keeps the generic element type that List.class alone would lose,
                    // so Gson builds ImageTv and ServerTv objects rather than maps.
                    for (int i = 0; i < list.size(); i++) {
                        TvFromJsonServer tvFromJsonServer = (TvFromJsonServer) list.get(i);
                        Type listType = new TypeToken<List<TvFromJsonServer.ImageTv>>() {}.getType();
                        Type listTypeUrls = new TypeToken<List<TvFromJsonServer.ServerTv>>() {}.getType();

                        // image and urls are JSON strings that are parsed here into typed lists;
                        // the adapter and detail screen rely on these fields.
                        tvFromJsonServer.images = new ArrayList<>(new Gson().fromJson(tvFromJsonServer.image, listType));
                        tvFromJsonServer.serverTv = new ArrayList<>(new Gson().fromJson(tvFromJsonServer.urls, listTypeUrls));
                    }

                    // An empty response switches to the empty view with the no-favorites text,
                    // replacing the login prompt that request may have set.
                    if (list.size() == 0) {
                        Tools.showViewError(true, recyclerView, noItem);
                        textViewNoItem.setText(R.string.no_favorite_tv_found);
                    }
                } else {
                    // Any non-2xx status shows the failed view; the progress bar was already
                    // hidden above.
                    Tools.showViewError(true, recyclerView, failedItem);
                }
            }

            @Override
            public void onFailure(Call<TvChannels> call, Throwable t) {
                Tools.progressBar(progressBar, false);
                Tools.showViewError(true, recyclerView, failedItem);
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items other screens added, so only menu_main is shown, with
        // filter and search hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem itemFilter = menu.findItem(R.id.filter_activity);
        itemFilter.setVisible(false);
        MenuItem search = menu.findItem(R.id.search);
        search.setVisible(false);
    }

    @Override
    public void onClick(View view) {
        // Both retry buttons share one path: request clears the list and starts over.
        switch (view.getId()) {
            case R.id.retryNetwork:
            case R.id.retryServer: {
                request();
                break;
            }
        }
    }

    @Override
    public void onItemClick(TvFromJsonServer obj) {
        // The cast requires the host to be an AppCompatActivity.
        TvDetailsActivity.goTvActivity((AppCompatActivity) getActivity(), obj);
    }

}
