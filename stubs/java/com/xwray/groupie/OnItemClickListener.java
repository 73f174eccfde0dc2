// Stand-in for Groupie (com.xwray:groupie, not served by the registry): a small RecyclerView adapter
// over Items, each giving its own row layout and binding its row.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull Item item, @NonNull View view);
}
