/*
 * Binds Message items into conversation rows and styles each one by its role. A "user" message
 * shows the sender's name with a "you" label and the sender's own avatar. An "admin" message shows
 * a fixed name and a fixed avatar file. Both kinds share the relative date from PrettyTime and the
 * click forwarding to the listener set through setOnItemClickListener.
 */
package com.galdadex.app.adapter;

import com.galdadex.app.constants.Constants;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.MessagesViewHolder;
import com.galdadex.app.model.Message;
import com.galdadex.app.tools.Tools;

import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class AdapterMessages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private final List<Message> list;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdapterMessages(Context context, List<Message> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the same row layout as the comments list, wrapped in a MessagesViewHolder.
        return new MessagesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Message message = list.get(position);
        MessagesViewHolder messagesViewHolder = (MessagesViewHolder) holder;

        // equals is called on role, so role must be non-null. A role other than these two sets
        // neither the name nor the image.
        if (message.role.equals("user")) {
            messagesViewHolder.nameUser.setText(message.name + " (" + context.getResources().getString(R.string.txt_you) + ")");
            if(message.image != null) {
                // Spaces in the file name become %20 before it is appended to the avatar base URL,
                // so "my pic.png" becomes "my%20pic.png".
                Picasso.get().
                        load(Constants.mediaPortalAvatarUrl+message.image.replace(" ","%20"))
                        .resize(200, 200)
                        .centerCrop()
                        .placeholder(R.drawable.ic_people)
                        .into(messagesViewHolder.imageUser);
            } else {
                // Cancelling first stops a load started for a recycled holder from replacing the
                // placeholder later.
                Picasso.get().cancelRequest(messagesViewHolder.imageUser);
                messagesViewHolder.imageUser.setImageResource(R.drawable.ic_people);
            }
        }
        else if (message.role.equals("admin")) {
            messagesViewHolder.nameUser.setText("Administrator");
            // The admin avatar is a fixed file, but it is only loaded when the message carries
            // some image value; otherwise the placeholder shows.
            if(message.image != null) {
                Picasso.get().
                        load(Constants.mediaPortalAvatarUrl + "admin.jpg")
                        .resize(200, 200)
                        .centerCrop()
                        .placeholder(R.drawable.ic_people)
                        .into(messagesViewHolder.imageUser);
            } else {
                Picasso.get().cancelRequest(messagesViewHolder.imageUser);
                messagesViewHolder.imageUser.setImageResource(R.drawable.ic_people);
            }
        }
        PrettyTime prettyTime = new PrettyTime();
        // The date string is converted to epoch milliseconds, and PrettyTime shows it relative to
        // the current time.
        long mills = Tools.timeStringtoMilis(message.dateTime);
        messagesViewHolder.dateMessage.setText(prettyTime.format(new Date(mills)));
        messagesViewHolder.textMessage.setText(message.messageText);

        // The listener is replaced on each bind, and clicks do nothing until a listener is set.
        messagesViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, message, position, context);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Message obj, int position, Context context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
