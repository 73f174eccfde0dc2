/*
 * Shows Category entries in a RecyclerView, one lsv_item_category row each. onCreateViewHolder
 * inflates a row and ViewHolder binds its views. onBindViewHolder casts the entry at the position
 * to Category, sets the name text, and either loads an icon or hides it depending on
 * Constants.showIconCat. It also wires a row click to the listener from setOnItemClickListener.
 * setListData and resetListData swap the backing list and redraw every row.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.galdadex.app.R;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Category;

import java.util.ArrayList;
import java.util.List;

public class AdapterJenres extends RecyclerView.Adapter<AdapterJenres.ViewHolder> {

    private Context context;
    /**
     * Elements are typed Object, but each must be a Category, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private List<Object> list;

    private AdapterJenres.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Category obj, int position);
    }

    /**
     * The click handler reads this field when the click happens, so it may be set after rows are
     * bound. While it is null, clicks do nothing.
     */
    public void setOnItemClickListener(final AdapterJenres.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterJenres(Context context, List<Object> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Category category = (Category) list.get(position);
        // The name is parsed as HTML, so markup in it is rendered rather than shown as literal
        // tags.
        holder.nameCategory.setText(Html.fromHtml(category.categorName));

        if ((Constants.showIconCat)) {
            // Spaces in the image file name become %20 so the URL stays valid. For example, "my
            // icon.png" is requested as "my%20icon.png". Picasso shows ic_thumbnail until the
            // image loads.
            Picasso.get().load("https://catalog.example/admin//upload/category/" + category.categoryImage.replace(" ", "%20"))
                    .placeholder(R.drawable.ic_thumbnail).into(holder.iconCategory);
        } else {
            holder.iconCategory.setVisibility(View.GONE);
        }

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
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

    public void setListData(List<Object> items) {
        // The caller's list object is stored directly, not copied, so later edits to it change
        // what this adapter shows. notifyDataSetChanged then rebinds all visible rows.
        list = items;
        notifyDataSetChanged();
    }

    public void resetListData() {
        // A fresh empty list makes getItemCount return 0, which clears every row.
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_image)
        ImageView iconCategory;
        @BindView(R.id.lyt_parent)
        LinearLayout linearLayout;
        @BindView(R.id.name)
        TextView nameCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
