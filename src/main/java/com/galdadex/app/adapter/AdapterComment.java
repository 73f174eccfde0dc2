/*
 * Binds Comment items into rows with an avatar, the author's name, a relative timestamp and the
 * comment text, and forwards row clicks with the Context to a listener. onBindViewHolder delegates
 * to the public onBind. onBind loads the avatar with Picasso from Constants.mediaPortalAvatarUrl,
 * adds a "you" label when the comment belongs to the user logged in through MyApplication, and
 * turns the stored date string into a relative age with PrettyTime.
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
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.adapter.viewholders.CommentsViewHolder;
import com.galdadex.app.model.Comment;
import com.galdadex.app.tools.Tools;

import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class AdapterComment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Comment> commentList;
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    private final MyApplication myApplication;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AdapterComment(Context context, List<Comment> comment) {
        this.context = context;
        this.commentList = comment;
        myApplication = MyApplication.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        onBind(commentList.get(position), (CommentsViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Public, so the same binding can be run on a holder directly; position is only captured for
     * the click callback.
     */
    public void onBind(final Comment comment, CommentsViewHolder holder, final int position) {
        // The avatar file name is appended to a fixed upload path with spaces escaped as %20;
        // other characters are not escaped. Without an image the view shows the placeholder.
        if(comment.image != null) {
            Picasso.get().
                    load(Constants.mediaPortalAvatarUrl+comment.image.replace(" ","%20"))
                    .resize(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.ic_people)
                    .into(holder.iconUser);
        } else {
            // Cancelling any pending load first stops an earlier request made for a recycled
            // holder from later overwriting the placeholder.
            Picasso.get().cancelRequest(holder.iconUser);
            holder.iconUser.setImageResource(R.drawable.ic_people);
        }
        // The login check comes first so getSavedUserId is only compared when a user is logged in;
        // equals is called on that id, not on comment.userId, so a null comment.userId just fails
        // the match.
        if (myApplication.getIsLogin() && myApplication.getSavedUserId().equals(comment.userId)) {
            holder.nameUser.setText(comment.name + " (" + context.getResources().getString(R.string.txt_you) + ")");
        }
        else{
            holder.nameUser.setText(comment.name);
        }
        // Tools.timeStringtoMilis turns the comment's date string into epoch milliseconds, and
        // PrettyTime renders that as an age relative to the current time.
        PrettyTime prettyTime = new PrettyTime();
        long mills = Tools.timeStringtoMilis(comment.dateTime);
        holder.commentDate.setText(prettyTime.format(new Date(mills)));
        holder.content.setText(comment.content);

        // The listener is replaced on each bind, so a recycled row reports its current comment and
        // position. Clicks are ignored until setOnItemClickListener supplies a listener.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, comment, position, context);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Comment obj, int position, Context context);
    }
}
