/*
 * Shows the viewing history stored in Realm as a video grid and opens the details screen for a
 * tapped item. onCreateView binds the views and builds an AdapterFilms over the shared list.
 * onResume reloads the history each time the fragment comes back to the foreground. It switches
 * between the grid and the noItem placeholder through showViewError. The options menu is replaced
 * with the main menu, with its filter entry hidden.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.activity.VideoDetailsActivity;
import com.galdadex.app.adapter.AdapterFilms;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.tools.Tools;

import java.util.ArrayList;
import java.util.List;

public class FragmentHistory extends Fragment implements AdapterFilms.OnItemClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.noItem)
    View  noItem;

    /**
     * Backing list handed both to Tools.setVideoGrid and to the adapter; displayData refills it
     * only through the adapter's reset and insert calls.
     */
    private List<Object> list = new ArrayList<>();
    private AdapterFilms adapterFilms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called for the fragment, and the host menu
        // would keep its filter item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history, container, false);

        // Must run before recyclerView is touched below, since the bound fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this,root);

        Tools.setVideoGrid(getActivity(), recyclerView, list);

        recyclerView.setHasFixedSize(true);
        adapterFilms = new AdapterFilms(getActivity(),list, recyclerView);
        recyclerView.setAdapter(adapterFilms);
        adapterFilms.setOnItemClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        // The host must be an AppCompatActivity for this cast; the title is only set when the
        // activity has a support action bar.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("История просмотров");
        }
        // get data from realm
        showViewError(false);
        // A NullPointerException from the Realm lookup is handled like an empty history: it is
        // logged and the placeholder is shown.
        try{
                // The size is checked before the list is fetched, so the list call is made only
                // when at least one entry exists.
                if (RealmController.with(this).getHistoryFilmsSize() > 0) {
                    displayData(RealmController.with(this).getHistoryFilmsList());
                } else {
                    showViewError(true);
                }

           }catch (NullPointerException e){
                e.printStackTrace();
                showViewError(true);
            }
        super.onResume();
    }

    private void displayData(List<Object> videoList) {
        // Clearing before inserting keeps repeated onResume calls from adding the same history
        // entries again.
        adapterFilms.resetListData();
        adapterFilms.insertHitory(videoList);

        // Second guard, in case the fetched list is empty even though the size check passed.
        if(videoList.size() == 0){
            showViewError(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items added by the host or other fragments, so only menu_main's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        // menu_main must contain filter_activity, otherwise item is null and setVisible fails.
        MenuItem item = menu.findItem(R.id.filter_activity);
        item.setVisible(false);
    }

    private void showViewError(boolean t){
        // Called with true when there is nothing to show and with false before loading, passing
        // both candidate views to Tools.
        Tools.showViewError(t, recyclerView, noItem);
    }

    @Override
    public void onItemClick(Object film) {
        // The tapped object is passed unchanged to the details screen launcher.
        VideoDetailsActivity.goFilmActivity(((AppCompatActivity) getActivity()), film);
    }
}
