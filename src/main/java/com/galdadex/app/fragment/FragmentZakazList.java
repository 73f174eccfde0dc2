/*
 * Shows the order list in one of two modes held in myZakaz: all orders, fetched a page at a time
 * as the adapter asks for more, or the signed-in user's orders in a single request. reload clears
 * the list and asks for page one. request shows the progress bar and hides the error views; on
 * success it appends the rows through the adapter and keeps countPages as the page limit. The
 * myZakaz button flips the mode, but switches into the user's mode only when a user is signed in;
 * the other buttons retry the request or open the add form.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.adapter.AdapterZakazList;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.ZakazList;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Zakaz;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.Tools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The order desk: all orders page by page, or only the signed-in user's orders (myZakaz, one
 * request without paging). addButton opens FragmentAddZakaz.
 */
public class FragmentZakazList extends Fragment implements View.OnClickListener, AdapterZakazList.OnLoadMoreListener {

    private static final String MY_ZAKAZ = "myZakaz";

    @BindView(R.id.recyclerViewZakazList)
    RecyclerView recyclerViewZakazList;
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
    @BindView(R.id.myZakaz)
    Button btnMyZakaz;
    @BindView(R.id.addButton)
    Button btnAddZakaz;
    @BindView(R.id.relativContent)
    RelativeLayout parenView;

    /**
     * The same list object goes to the adapter, and the empty check after insertZakaz reads this
     * list, so new pages land here through the adapter.
     */
    private final List<Zakaz> zakazList = new ArrayList<>();
    private AdapterZakazList adapterZakazList;
    private MyApplication myApplication;
    private boolean myZakaz;
    /**
     * numberPage is the last page asked for and totalPage the count from the last answer.
     * onLoadMore asks for the next page only while totalPage > numberPage, and both start at 1, so
     * no second page is asked for before the first answer arrives.
     */
    private int numberPage = 1;
    private int totalPage = 1;

    public FragmentZakazList() {
    }

    public static FragmentZakazList newInstance(boolean myZakaz) {
        Bundle args = new Bundle();
        args.putBoolean(MY_ZAKAZ, myZakaz);
        FragmentZakazList fragment = new FragmentZakazList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu so that onCreateOptionsMenu can hide
        // the filter item.
        setHasOptionsMenu(true);
        myApplication = MyApplication.getInstance();
        if (getArguments() != null) {
            myZakaz = getArguments().getBoolean(MY_ZAKAZ);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zakaz_list, container, false);
        ButterKnife.bind(this, rootView);

        // LayoutManager до адаптера: адаптер вешает на него подгрузку следующих страниц
        recyclerViewZakazList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterZakazList = new AdapterZakazList(getActivity(), zakazList, recyclerViewZakazList, myZakaz);
        recyclerViewZakazList.setAdapter(adapterZakazList);
        adapterZakazList.setOnLoadMoreListener(this);

        btnRetryNetwork.setOnClickListener(this);
        btnRetryServer.setOnClickListener(this);
        btnMyZakaz.setOnClickListener(this);
        btnAddZakaz.setOnClickListener(this);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Стол заказов");

        reload();
        return rootView;
    }

    // Список заново с первой страницы
    private void reload() {
        // The button names the mode it switches to, not the mode now shown.
        btnMyZakaz.setText(myZakaz ? "Все заказы" : "Мои заказы");
        numberPage = 1;
        totalPage = 1;
        zakazList.clear();
        // The adapter is told before the request so the old rows disappear at once instead of
        // staying until the answer arrives.
        adapterZakazList.notifyDataSetChanged();
        request(numberPage);
    }

    private void request(int page) {
        // All error views are hidden first so that a retry starts from the plain list view.
        Tools.showViewError(false, recyclerViewZakazList, noNetwork);
        Tools.showViewError(false, recyclerViewZakazList, noItem);
        Tools.showViewError(false, recyclerViewZakazList, failedItem);
        Tools.progressBar(progressBar, true);

        if (NetworkCheck.isConnect(getActivity())) {
            Call<ZakazList> call;
            if (myZakaz)
                call = RestAdapter.createAPI(Constants.catalogAdminUrl).getMyZakazList(myApplication.getSavedUserId());
            else
                call = RestAdapter.createAPI(Constants.catalogAdminUrl).getZakazList(page);
            call.enqueue(new Callback<ZakazList>() {
                @Override
                public void onResponse(Call<ZakazList> call, Response<ZakazList> response) {
                    Tools.progressBar(progressBar, false);
                    ZakazList body = response.body();
                    // Success needs a 2xx status, a body and a zakaz_list; anything else shows the
                    // server error view, whose retry button asks for the same page again.
                    if (response.isSuccessful() && body != null && body.zakazList != null) {
                        // totalPage takes the server's countPages even in the user mode, where
                        // onLoadMore ignores it.
                        totalPage = body.countPages;
                        adapterZakazList.insertZakaz(body.zakazList);
                        // The list is empty here only when the first page brought nothing; a later
                        // empty page still leaves the earlier rows.
                        if (zakazList.size() == 0)
                            Tools.showViewError(true, recyclerViewZakazList, noItem);
                    } else
                        Tools.showViewError(true, recyclerViewZakazList, failedItem);
                }

                @Override
                public void onFailure(Call<ZakazList> call, Throwable t) {
                    Tools.progressBar(progressBar, false);
                    // After a network failure, numberPage already points at the page that failed,
                    // so the retry button asks for that same page.
                    Tools.showViewError(true, recyclerViewZakazList, failedItem);
                }
            });
        } else {
            Tools.progressBar(progressBar, false);
            // Without a connection nothing is sent; the retry button on the no-network view
            // repeats the request.
            Tools.showViewError(true, recyclerViewZakazList, noNetwork);
        }
    }

    @Override
    public void onLoadMore() {
        // свои заказы приходят одним списком
        if (!myZakaz && totalPage > numberPage) {
            ++numberPage;
            request(numberPage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryNetwork:
            case R.id.retryServer:
                // Both retry buttons repeat the current page instead of reloading, so rows already
                // shown stay.
                request(numberPage);
                break;
            case R.id.myZakaz:
                String userId = myApplication.getSavedUserId();
                // Switching to the user's list needs a sign-in and a non-empty saved id; switching
                // back to all orders is always allowed.
                if (!myZakaz && !(myApplication.getIsLogin() && userId != null && !userId.equals(""))) {
                    Tools.showSnackbar(parenView, "Для просмотра своих заказов нужно войти в свой аккаунт");
                } else {
                    myZakaz = !myZakaz;
                    reload();
                }
                break;
            case R.id.addButton:
                Tools.loadFragment(getActivity(), new FragmentAddZakaz(), "addZakaz");
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared before inflating so items from the activity or other fragments do
        // not stack up; the filter entry of menu_main is then hidden on this screen.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem it = menu.findItem(R.id.filter_activity);
        it.setVisible(false);
    }
}
