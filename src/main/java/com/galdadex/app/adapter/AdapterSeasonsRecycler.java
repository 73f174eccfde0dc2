/*
 * Lists season titles as selectable rows in a RecyclerView and highlights the chosen one.
 * onBindViewHolder sets each row's text and picks its background by comparing the position with
 * the shared index field. A click first calls selected, which moves index and redraws all rows,
 * and then reports the position to the listener. index starts at 0, so the first row is
 * highlighted until another is chosen.
 */
package com.galdadex.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

import java.util.List;

public class AdapterSeasonsRecycler extends RecyclerView.Adapter<AdapterSeasonsRecycler.ViewHolder> {

    private Context context;
    private List<String> list;

    /**
     * Position of the highlighted row, defaulting to 0. A value outside the list matches no row,
     * so nothing is highlighted.
     */
    private int index;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener may stay null. Clicks then still move the highlight but notify no one.
     */
    public void setmOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterSeasonsRecycler(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterSeasonsRecycler.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_season,
                parent, false);
        return new AdapterSeasonsRecycler.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSeasonsRecycler.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {

        final String season = list.get(position);
        // Null or empty titles clear the recycled view's old text.
        if (season != null && !season.equals("")) {
            holder.textViewTitle.setText(season);
        } else {
            holder.textViewTitle.setText("");
        }

        holder.linerSeasons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight change is requested before the listener runs. A click therefore
                // updates the selection even when no listener is set.
                selected(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Every bind sets one of the two backgrounds, so a recycled row never keeps an old
        // highlight. With index 2, row 2 gets accent_btn and rows 0, 1 and 3 get yellow_btn.
        if (index == position) {
            holder.linerSeasons.setBackground(context.getResources().getDrawable(R.drawable.accent_btn));
        } else {
            holder.linerSeasons.setBackground(context.getResources().getDrawable(R.drawable.yellow_btn));
        }
    }

    public void selected(int position) {
        // Can also be called from outside to preselect a row. The full redraw is needed because
        // both the old and the new highlighted rows change their background.
        index = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so a holder keeps only its two views and no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView textViewTitle;
        @BindView(R.id.lytSeason)
        LinearLayout linerSeasons;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
