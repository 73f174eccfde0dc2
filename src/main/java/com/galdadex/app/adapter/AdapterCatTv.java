/*
 * Lists TV categories by name and marks one as selected with an icon. The selected index is read
 * from PrefManager under "category_tv_position" on every bind, so the mark follows whatever value
 * is stored. Clicks are forwarded through the listener set by setmOnItemClickListener.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.CategoryTvViewHolder;
import com.galdadex.app.model.Category;
import com.galdadex.app.tools.PrefManager;

import java.util.List;

public class AdapterCatTv extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category> list;
    private final PrefManager prefManager;
    /**
     * Overwritten from preferences before each comparison, so its starting value of 0 is never the
     * one compared.
     */
    private int selectPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public AdapterCatTv(Context context, List<Category> list) {
        this.list = list;
        this.prefManager = new PrefManager(context);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryTvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_tv_cat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Category category = list.get(position);
        CategoryTvViewHolder filterViewHolder = (CategoryTvViewHolder) holder;

        // Reading the stored value per row lets a newly saved position show as soon as the list is
        // rebound.
        selectPosition = prefManager.getInt("category_tv_position");
        String name = category.tvCatName;
        if (name != null && !name.equals("")) {
            filterViewHolder.textViewTitle.setText(name);
        }

        // For example, with 2 stored, only row 2 gets a VISIBLE icon. The other rows use
        // INVISIBLE, which keeps the icon's space so their titles stay aligned.
        if (position == selectPosition){
            filterViewHolder.icon.setVisibility(View.VISIBLE);
        }
        else{
            filterViewHolder.icon.setVisibility(View.INVISIBLE);
        }

        filterViewHolder.linerFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(category, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Category category, int position);
    }
}
