/*
 * Shows a horizontal row of chips from a mixed list of Filter and TvFromJsonServer.ServerTv
 * objects. A Filter shows its own name, while a server is labelled by its 1-based position. A
 * click passes the raw element and its position to the listener, so the caller decides how to
 * handle each type.
 */
package com.galdadex.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.HorizontalFilterViewHolder;
import com.galdadex.app.model.Filter;
import com.galdadex.app.model.TvFromJsonServer;

import java.util.List;

public class AdapterHorizontalFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> list;
    private OnItemClickListener mOnItemClickListener;

    public AdapterHorizontalFilter(List<Object> list) {
        this.list = list;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_main_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Object object = list.get(position);
        HorizontalFilterViewHolder filterViewHolder = (HorizontalFilterViewHolder) holder;

        // Any other element type leaves name null, so the title is not touched.
        String name = null;
        if (object instanceof Filter) {
            name = ((Filter) list.get(position)).name;
        }
        else if (object instanceof TvFromJsonServer.ServerTv){
            // Positions start at zero, so the first server reads "Server 1" and the third "Server
            // 3".
            name = "Server " + (position + 1);
        }

        if (name != null && !name.equals("")) {
            filterViewHolder.textViewTitle.setText(name);
        }

        // Clicks are ignored until setmOnItemClickListener supplies a listener, which receives the
        // same element that was bound.
        filterViewHolder.linerFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(object,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Object obj, int position);
    }
}
