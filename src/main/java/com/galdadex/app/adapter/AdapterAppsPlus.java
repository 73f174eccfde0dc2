/*
 * Shows AppsPlus entries as rows with a title, an icon and a description. Rows whose show flag is
 * false are hidden, and so is each sub-view whose field is empty. Picasso loads the icons, and a
 * row click hands the item, its position, link and name to the listener registered through
 * setOnItemClickListener. insertData appends a page of items to the same list the caller passed in
 * and notifies only the new range.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.adapter.viewholders.AppsViewHolder;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.AppsPlus;

import java.util.List;

public class AdapterAppsPlus extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AppsPlus> dataList;
    private final Context context;
    /**
     * Optional; until it is set, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    MyApplication myApplication;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AdapterAppsPlus(Context context, List<AppsPlus> dataList) {
        this.dataList = dataList;
        this.context = context;
        myApplication = MyApplication.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppsViewHolder(LayoutInflater.from(context).inflate(R.layout.lsv_item_apps, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final AppsPlus data = dataList.get(position);
        AppsViewHolder appsViewHolder = (AppsViewHolder)holder;

        // A recycled holder may have been hidden for an earlier row, so each view shown here is made
        // visible again.
        if (data.show){
            appsViewHolder.relativeLayout.setVisibility(View.VISIBLE);
            if (data.nameapp != null && !data.nameapp.equals("")) {
                // When Constants.language equals "en", the row is hidden again right after being
                // made visible. In that language a row with a nonempty name ends up GONE, while
                // its title text is still filled in.
                if (Constants.language.equals("en")){
                    appsViewHolder.relativeLayout.setVisibility(View.GONE);
                }
                appsViewHolder.title.setText(data.nameapp);
                appsViewHolder.title.setVisibility(View.VISIBLE);
            }
            else {
                appsViewHolder.title.setVisibility(View.GONE);
            }

            if (data.iconapp != null && !data.iconapp.equals("")) {
                Picasso.get()
                        .load(data.iconapp)
                        .placeholder(R.drawable.ic_thumbnail)
                        .into(appsViewHolder.image);
                appsViewHolder.image.setVisibility(View.VISIBLE);
            }
            else {
                appsViewHolder.image.setVisibility(View.GONE);
            }

            if (data.description != null && !data.description.equals("")) {
                appsViewHolder.subTitle.setText(data.description);
                appsViewHolder.subTitle.setVisibility(View.VISIBLE);
            }
            else {
                appsViewHolder.subTitle.setVisibility(View.GONE);
            }
        }
        else {
            // Rows with show false collapse to GONE, so they take no space in the list.
            appsViewHolder.relativeLayout.setVisibility(View.GONE);
        }

        // The listener is attached on every bind and replaces the previous one, so a recycled
        // holder always reports the item and position of its current bind.
        appsViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,data, position, data.linkapp, data.nameapp);
                }
            }
        });
    }

    public void insertData(List<AppsPlus> items) {
        // The start index is read before addAll, so it points at the first new row. For example,
        // with 10 items already shown and 5 added, rows 10 to 14 are announced. This mutates the
        // list given to the constructor.
        int positionStart = getItemCount();
        int itemCount = items.size();
        dataList.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppsPlus obj, int pos, String link, String name);
    }
}
