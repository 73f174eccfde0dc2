/*
 * Lists Filter options for the filter menu and marks the chosen one with an icon. Which preference
 * key holds the chosen index depends on the global Constants.filter string, read on every bind, so
 * one adapter serves each filter kind named in the switch. A click hands the Filter and its
 * position to the listener.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.MenuFilterViewHolder;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Filter;
import com.galdadex.app.tools.PrefManager;

import java.util.List;

public class AdapterMenuFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element is cast to Filter when bound, so only Filter objects may be stored here.
     */
    private final List<Object> list;
    private final PrefManager prefManager;
    private int selectPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public AdapterMenuFilter(Context context, List<Object> list) {
        this.list = list;
        this.prefManager = new PrefManager(context);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_menu_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Filter filter = (Filter) list.get(position);
        MenuFilterViewHolder filterViewHolder = (MenuFilterViewHolder) holder;

        // Each case maps a filter kind to its own stored index. For example, with Constants.filter
        // set to "year" and 3 saved under "year_position", row 3 is marked. A value that matches
        // no case leaves selectPosition as the previous bind set it, starting at 0.
        switch (Constants.filter){
            case "rating":
                selectPosition = prefManager.getInt("rating_position");
                break;
            case "country":
                selectPosition = prefManager.getInt("country_position");
                break;
            case "jenre":
                selectPosition = prefManager.getInt("jenre_position");
                break;
            case "year":
                selectPosition = prefManager.getInt("year_position");
                break;
            case "sort":
                selectPosition = prefManager.getInt("sort_position");
                break;
            case "age":
                selectPosition = prefManager.getInt("age_position");
                break;
            case "quality":
                selectPosition = prefManager.getInt("quality_position");
                break;
        }

        if (position == selectPosition){
            filterViewHolder.icon.setVisibility(View.VISIBLE);
        }
        else{
            // GONE rather than INVISIBLE, so unselected rows give up the icon's space.
            filterViewHolder.icon.setVisibility(View.GONE);
        }

        String name = filter.name;
        if (name != null && !name.equals("")) {
            filterViewHolder.textViewTitle.setText(name);
        }

        // The listener is replaced on each bind, so a recycled row reports its current filter and
        // position.
        filterViewHolder.linerFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(filter, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Filter filter, int position);
    }
}
