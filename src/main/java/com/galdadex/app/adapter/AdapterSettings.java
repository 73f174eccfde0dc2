/*
 * Shows Settings entries as rows with a tinted icon and a title. A row click is reported to the
 * listener with the clicked view, the entry and its position.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.SettingsViewHolder;
import com.galdadex.app.model.Settings;

import java.util.List;

public class AdapterSettings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Settings> dataList;
    private final Context context;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Settings obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterSettings(List<Settings> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root layout's own layout parameters are not resolved
        // against the list.
        return new SettingsViewHolder(LayoutInflater.from(context).inflate(R.layout.lsv_item_about, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Settings obj = dataList.get(position);
        final SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
        settingsViewHolder.image.setImageResource(obj.iconapp);
        // Every icon gets the same colorText tint, whatever its own colors are.
        settingsViewHolder.image.setColorFilter(ContextCompat.getColor(context, R.color.colorText));
        settingsViewHolder.title.setText(obj.nameapp);
        settingsViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (mOnItemClickListener != null) {
                    // position is the value captured at bind time; it is only current if the rows
                    // have not moved since then.
                    mOnItemClickListener.onItemClick(v, obj, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
