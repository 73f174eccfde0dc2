/*
 * Row holder for a navigation list item holding an icon, a title and the LinearLayout row
 * container, which the constructor binds from the row view through ButterKnife before any caller
 * reads them.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class LeftNavigationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_nav_icon)
    public ImageView iconNavigation;

    @BindView(R.id.text_nav_title)
    public TextView textNavigation;

    @BindView(R.id.linearLayout_main_adapter)
    public LinearLayout linearLayout;


    public LeftNavigationViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
