/*
 * Lists seasons passed in through arguments and lets each row expand or collapse. newInstance puts
 * the items, as a Serializable, and a source name into a Bundle. onCreate copies them back into
 * itemList, and onCreateView hands that same list to a GroupAdapter. On a click, nameBase decides
 * which model class the clicked item is cast to, so its expanded flag can be flipped by
 * linerExpand. linerExpand also shows or hides the row body and turns the arrow.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.model.Season;
import com.galdadex.app.model.SeasonForZona;
import com.galdadex.app.utils.ViewAnimation;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentSeasons extends Fragment {

    private static final String ITEMLIST = "itemList";
    private static final String NAMEBASE = "nameBase";

    @BindView(R.id.recyclerViewSeasons)
    RecyclerView recyclerViewSeasons;

    /**
     * Same Item objects the adapter displays, so an adapter position can be used directly as an
     * index here.
     */
    private List<Item> itemList = new ArrayList<>();
    private String nameBase;
    private GroupAdapter groupAdapter;

    public FragmentSeasons() {

    }

    /**
     * The list passed in must be Serializable at runtime, or the cast throws ClassCastException.
     */
    public static FragmentSeasons newInstance(List<Item> items, String nameBase) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEMLIST,  (Serializable) items);
        bundle.putString(NAMEBASE, nameBase);

        FragmentSeasons fragment = new FragmentSeasons();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            itemList.clear();
            // Unchecked cast; items of another type would only fail later, when the click handler
            // casts them.
            itemList.addAll((List<Item>) getArguments().getSerializable(ITEMLIST));
            nameBase = getArguments().getString(NAMEBASE);
        }

        Log.d("maintegactivity", "FragmentSeason: nameBase " + nameBase);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_seasons, container, false);

        ButterKnife.bind(this, rootView);

        recyclerViewSeasons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewSeasons.setHasFixedSize(true);

        groupAdapter = new GroupAdapter();
        groupAdapter.addAll(itemList);
        recyclerViewSeasons.setAdapter(groupAdapter);

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {

                // Assumes one adapter position per itemList entry, in the same order, since
                // position indexes itemList.
                int position = groupAdapter.getAdapterPosition(item);
                View layoutExpand = view.findViewById(R.id.lyt_expand);
                View viewButton = view.findViewById(R.id.bt_expand);

                boolean expanded;
                // "alloha" and "bazon" items must be Season and "zona" items
                // SeasonForZona.EpisodesZonaList; any other name leaves the click without effect.
                switch (nameBase) {

                    case "alloha":
                    case "bazon":
                        Season season = ((Season) itemList.get(position));
                        expanded = season.expanded;
                        // The new state is stored back on the model, so the next click on the same
                        // row toggles the other way.
                        season.expanded = linerExpand(layoutExpand, viewButton, expanded);
                        break;

                    case "zona":
                        SeasonForZona.EpisodesZonaList episodesZonaList = ((SeasonForZona.EpisodesZonaList) itemList.get(position));
                        expanded = episodesZonaList.expanded;
                        episodesZonaList.expanded = linerExpand(layoutExpand, viewButton, expanded);
                        break;
                }
            }
        });

        return rootView;
    }

    /**
     * Flips visibility at once, without animation, and turns the arrow with zero duration. For
     * example, false makes the body VISIBLE, shows the hint toast, turns the arrow to 180 and
     * returns true. true hides it and returns false.
     */
    private boolean linerExpand(View layoutExpand, View viewButton, boolean isExpanded){
        if (isExpanded) {
            layoutExpand.setVisibility(View.GONE);
            isExpanded = false;

        } else {
            layoutExpand.setVisibility(View.VISIBLE);
            isExpanded = true;
            Toast.makeText(getActivity(), "Выберите серию", Toast.LENGTH_SHORT).show();
        }

        FragmentSeasons.toggleArrow(isExpanded, viewButton, false);

        return isExpanded;
    }

    /**
     * Animated variant: turns the arrow over 200 ms and expands or collapses through
     * ViewAnimation; it returns the given state, not its inverse.
     */
    private boolean toggleLayoutExpand(boolean isExpanded, View viewButton, View layoutExpand) {

        boolean show = toggleArrow(isExpanded, viewButton);
        if (show) {
            ViewAnimation.expand(layoutExpand);
        } else {
            ViewAnimation.collapse(layoutExpand);
        }
        return show;
    }

    /**
     * Uses the animated 200 ms duration by default.
     */
    public static boolean toggleArrow(boolean show, View view) {
        return toggleArrow(show, view, true);
    }

    /**
     * Rotation is absolute: 180 when show is true and 0 otherwise, so repeated calls with the same
     * flag leave the angle unchanged. The returned value always equals show.
     */
    public static boolean toggleArrow(boolean show, View view, boolean delay) {

        if (show) {
            view.animate().setDuration(delay ? 200 : 0).rotation(180);
            return true;

        } else {
            view.animate().setDuration(delay ? 200 : 0).rotation(0);
            return false;
        }
    }
}
