/*
 * Shows a list of other apps loaded from the catalog server and opens the one the user taps.
 * onCreateView sets up the list and adapter, then calls request. request checks the network and
 * either shows the no-network view or calls getListApi, which fetches the list with Retrofit and
 * feeds the adapter. Both retry buttons go back through request. A Play Store link opens in the
 * store app when one is present and in the browser otherwise; other links open in WebViewActivity.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.activity.WebViewActivity;
import com.galdadex.app.adapter.AdapterAppsPlus;
import com.galdadex.app.api.Api;
import com.galdadex.app.callback.AppsPlusCall;
import com.galdadex.app.model.AppsPlus;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.Tools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentAppsPlus extends Fragment {

    @BindView(R.id.recyclerViewPlay)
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


    private List<AppsPlus> appsList = new ArrayList<>();
    private AdapterAppsPlus adapterAppsPlus;
    /**
     * Holds the most recent call; each request replaces it.
     */
    private Call<AppsPlusCall> call = null;

    public FragmentAppsPlus() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_apps, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The adapter shares appsList, so the empty check after loading reads the list the adapter
        // filled. The list is loaded again below for each new view, so it starts empty.
        appsList.clear();
        adapterAppsPlus = new AdapterAppsPlus(getActivity(), appsList);
        recyclerView.setAdapter(adapterAppsPlus);

        adapterAppsPlus.setOnItemClickListener(new AdapterAppsPlus.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AppsPlus obj, int position, String link, String name) {

                // Empty or null links are ignored.
                if (link != null && !link.equals("")) {
                    if (link.startsWith("https://play.google.com")) {
                        String appPackageName = link.replace("https://play.google.com/store/apps/details?id=", "");
                        try {
                            // The market scheme opens a store app; when no activity handles it,
                            // the web address is opened instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    } else {
                        Intent webpage = new Intent(getActivity(), WebViewActivity.class);
                        // The link is passed under the key url.
                        webpage.putExtra("url", link);
                        startActivity(webpage);
                    }
                }
            }
        });
        // Loading starts only after the adapter and click handler are set, so results have
        // somewhere to go.
        request();

        btnRetryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });

        btnRetryServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });

        return rootView;
    }

    private void request() {
        // Progress goes on and all three error views are passed to showViewError with false before
        // each attempt, so a retry does not start with an old error still set.
        Tools.progressBar(progressBar, true);
        Tools.showViewError(false, recyclerView, noNetwork);
        Tools.showViewError(false, recyclerView, noItem);
        Tools.showViewError(false, recyclerView, failedItem);
        if (NetworkCheck.isConnect(getActivity())) {
            getListApi();
        } else {
            Tools.showViewError(true, recyclerView, noNetwork);
            Tools.progressBar(progressBar, false);
        }
    }

    private void getListApi() {
        // A new Retrofit instance is built on each request, using Gson to parse the reply.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.catalogUrl).
                addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        call = api.getOtherApps();
        call.enqueue(new Callback<AppsPlusCall>() {
            @Override
            public void onResponse(Call<AppsPlusCall> call, Response<AppsPlusCall> response) {
                // Progress is turned off on every reply, successful or not.
                Tools.progressBar(progressBar, false);
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    adapterAppsPlus.insertData(response.body().apps);
                    // An empty but successful reply shows the no-item view rather than the failure
                    // view.
                    if (appsList.size() == 0)
                        Tools.showViewError(true, recyclerView, noItem);
                } else
                    Tools.showViewError(true, recyclerView, failedItem);
            }

            @Override
            public void onFailure(Call<AppsPlusCall> call, Throwable t) {
                // A network or parse failure shows the same view as a non-success status, and its
                // retry button goes back through request.
                Tools.showViewError(true, recyclerView, failedItem);
                Tools.progressBar(progressBar, false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem it = menu.findItem(R.id.filter_activity);
        it.setVisible(false);
    }
}
