// Stand-in for Groupie (com.xwray:groupie, not served by the registry): a small RecyclerView adapter
// over Items, each giving its own row layout and binding its row.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/** One row: its layout, and how its views are filled. */
public abstract class Item<VH extends GroupieViewHolder> {

    public abstract void bind(@NonNull VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    /** The holder for an inflated row of this item's layout. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }
}
