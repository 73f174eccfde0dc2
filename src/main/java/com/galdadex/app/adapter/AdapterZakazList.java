/*
 * Shows a growing list of Zakaz entries with paging. A scroll listener, installed in the
 * constructor, calls OnLoadMoreListener once the last row becomes visible, and insertZakaz appends
 * the next page and re-arms that trigger. The loading flag links the two, so each onLoadMore must
 * be answered by insertZakaz before another can fire. Each row shows a name, a label mapped from
 * its status code and a year, plus a button that opens the entry's link in another app.
 */
package com.galdadex.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.ZakazViewHolder;
import com.galdadex.app.model.Zakaz;

import java.util.List;

public class AdapterZakazList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True from the moment the last row is reached until insertZakaz runs, so repeated scroll
     * events don't ask for the same page twice.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    private List<Zakaz> zakazList;
    private Context context;

    private boolean myZakaz;

    public AdapterZakazList(Context context, List<Zakaz> zakazList, RecyclerView recyclerView, boolean myZakaz) {
        this.context = context;
        this.zakazList = zakazList;
        // Paging is set up only if the RecyclerView already has a LinearLayoutManager
        // (GridLayoutManager is one), so the layout manager must be set before this constructor
        // runs.
        lastItemViewDetector(recyclerView);
        this.setHasStableIds(true);
        this.myZakaz = myZakaz;
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // The manager is captured once; the listener keeps reading positions from this
            // instance.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    int lastIndex = getItemCount() - 1;
                    // With 20 rows lastIndex is 19, and a scroll that shows row 19 fires once.
                    // With no rows, lastIndex and NO_POSITION are both -1, so the NO_POSITION
                    // check keeps an empty list from matching.
                    if (!loading && lastPos != RecyclerView.NO_POSITION && lastPos == lastIndex) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The flag is set even when no listener exists, so paging stays blocked
                        // until insertZakaz is called.
                        loading = true;
                    }
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZakazViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_zakaz, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Zakaz zakaz = zakazList.get(position);

        ZakazViewHolder zakazHolder = (ZakazViewHolder) holder;

        String name = zakaz.name;
        int status = zakaz.status;
        String year = zakaz.year;
        final String link = zakaz.link;

        if (name != null && !name.equals("")) {
            zakazHolder.textViewName.setText(name);
        } else {
            zakazHolder.textViewName.setText("");
        }
        String textStatus = "";
        // Codes 0 to 4 each map to a fixed label; any other code leaves the status text empty.
        switch (status) {
            case 0:
                textStatus = "На проверке";
                break;
            case 1:
                textStatus = "Новый";
                break;
            case 2:
                textStatus = "Отказ";
                break;
            case 3:
                textStatus = "Готово";
                break;
            case 4:
                textStatus = "Дубль";
                break;
        }

        zakazHolder.textViewStatus.setText(textStatus);
        if (year != null && !year.equals("")) {
            zakazHolder.textViewYear.setText(year);
        } else {
            zakazHolder.textViewYear.setText("");
        }
        // The link button shows only for status 3 with a non-empty link; INVISIBLE rather than
        // GONE keeps its space, so rows stay aligned.
        if (status == 3 && link != null && !link.equals("")) {
            zakazHolder.imageViewDetailsZakaz.setVisibility(View.VISIBLE);
        } else {
            zakazHolder.imageViewDetailsZakaz.setVisibility(View.INVISIBLE);
        }

        // The click handler captures this row's link and is reattached on every bind, so a
        // recycled holder opens the link of its current row.
        zakazHolder.imageViewDetailsZakaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent;
                try {
                    viewIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(link));
                    // If no installed app can open the link's URI, the catch shows a short toast
                    // instead of letting the exception escape.
                    context.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Нет приложения, которое может открывать такие ссылки", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Appends to the list given to the constructor, so the caller's list grows too; with 20 rows
     * and a 10-item page it notifies range (20, 10). Even an empty page clears loading, so the
     * next scroll to the end asks again.
     */
    public void insertZakaz(List<Zakaz> zakazList) {
        loading = false;
        int start = getItemCount();
        int count = zakazList.size();
        this.zakazList.addAll(zakazList);
        notifyItemRangeInserted(start, count);
    }

    @Override
    public int getItemCount() {
        return zakazList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which stays valid here because insertZakaz only ever appends.
        return position;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
