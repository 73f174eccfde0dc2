/*
 * Row holder for a message list entry: date, user name, message text, user image and the
 * LinearLayout row container, all assigned by ButterKnife in the constructor from the row view.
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

public class MessagesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.comment_date)
    public TextView dateMessage;

    @BindView(R.id.user_name)
    public TextView nameUser;

    @BindView(R.id.edt_comment_message)
    public TextView textMessage;

    @BindView(R.id.lyt_parent)
    public LinearLayout linearLayout;

    @BindView(R.id.user_image)
    public ImageView imageUser;

    public MessagesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
