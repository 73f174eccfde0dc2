/*
 * Holds a comment row's user name, user image, message text, date and parent layout.
 * ButterKnife.bind fills all five fields from the item view when the holder is constructed, so
 * they can be used as soon as it exists.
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

public class CommentsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_name)
    public TextView nameUser;

    @BindView(R.id.user_image)
    public ImageView iconUser;

    @BindView(R.id.edt_comment_message)
    public TextView content;

    @BindView(R.id.comment_date)
    public TextView commentDate;

    @BindView(R.id.lyt_parent)
    public LinearLayout linearLayout;

    public CommentsViewHolder(View itemView) {
        super(itemView);
        // A layout that lacks one of the five ids makes this binding fail as the holder is
        // created.
        ButterKnife.bind(this, itemView);
    }
}
