// Stand-in for Groupie (com.xwray:groupie, not served by the registry): a small RecyclerView adapter
// over Items, each giving its own row layout and binding its row.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows its items in order. An item's view type is its layout id; a row's click goes to the
 * listener set at that time, with the row's item and its root view.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void addAll(@NonNull Collection<? extends Item> groups) {
        int start = items.size();
        items.addAll(groups);
        notifyItemRangeInserted(start, groups.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The position of this very item, or -1 when the adapter does not hold it. */
    public int getAdapterPosition(@NonNull Item item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (Item item : items) {
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        return (VH) new GroupieViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = items.get(position);
        item.bind(holder, position);
        // The listener is read at click time, so one set after binding still fires; Groupie passes
        // the listener current at bind, for clickable items only.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, view);
            }
        });
    }
}
