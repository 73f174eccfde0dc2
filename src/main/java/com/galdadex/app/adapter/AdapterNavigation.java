/*
 * Shows the navigation drawer items, each with an icon and a label, and highlights one selected
 * row. The selected index lives in the index field. A row click stores its position, calls
 * navclick, then rebinds the whole list so the highlight moves; setSelected does the same without
 * the callback.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.LeftNavigationViewHolder;
import com.galdadex.app.model.Navigation;

import java.util.ArrayList;

public class AdapterNavigation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<Navigation> list;
    private OnNavigationItemClick onNavigationItemClick;
    /**
     * Defaults to 0, so the first row is highlighted until a click or setSelected changes it.
     */
    private int index;

    public void setOnNavigationItemClick(OnNavigationItemClick onNavigationItemClick) {
        this.onNavigationItemClick = onNavigationItemClick;
    }

    public AdapterNavigation(Context context, ArrayList<Navigation> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_item, parent, false);
        return new LeftNavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Navigation navigation = list.get(position);
        LeftNavigationViewHolder navigationViewHolder = (LeftNavigationViewHolder) holder;
        Picasso.get().load(navigation.iconRes).into(navigationViewHolder.iconNavigation);
        navigationViewHolder.textNavigation.setText(navigation.name);
        navigationViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the position before notifyDataSetChanged is what lets the rebind draw
                // the new highlight. Every row is redrawn because the previously highlighted row
                // is not tracked on its own.
                index = position;
                if (onNavigationItemClick != null) {
                    onNavigationItemClick.navclick(position);
                }
                notifyDataSetChanged();
            }
        });

        // Only the background colour differs between selected and unselected rows. Text colour and
        // icon tint are colorBase in both branches and are set each time, so recycled views carry
        // no stale colours.
        if (index == position) {
            navigationViewHolder.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            navigationViewHolder.textNavigation.setTextColor(ContextCompat.getColor(context, R.color.colorBase));
            navigationViewHolder.iconNavigation.setColorFilter(ContextCompat.getColor(context, R.color.colorBase));
        } else {
            navigationViewHolder.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorText));
            navigationViewHolder.textNavigation.setTextColor(ContextCompat.getColor(context, R.color.colorBase));
            navigationViewHolder.iconNavigation.setColorFilter(ContextCompat.getColor(context, R.color.colorBase));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves the highlight without calling navclick; notifyDataSetChanged then rebinds every row.
     */
    public void setSelected(int index){
        this.index = index;
        notifyDataSetChanged();
    }

    public interface OnNavigationItemClick {
        void navclick(int position);
    }
}
