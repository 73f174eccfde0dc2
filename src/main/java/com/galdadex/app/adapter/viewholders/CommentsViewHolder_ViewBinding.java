/*
 * Finds a CommentsViewHolder's image, name, date, message and parent views by id in the source
 * view and stores them in its public fields; unbind sets all five back to null. Each
 * findRequiredViewAsType call throws if its id is missing or the view has the wrong class, using
 * the quoted field name in the message.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class CommentsViewHolder_ViewBinding implements Unbinder {

    /**
     * Remains set until unbind and is cleared there, which makes unbind a one-time operation.
     */
    private CommentsViewHolder target;

    public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
        this.target = target;

        target.iconUser = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'iconUser'", ImageView.class);
        target.nameUser = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameUser'", TextView.class);
        target.commentDate = Utils.findRequiredViewAsType(source, R.id.comment_date, "field 'commentDate'", TextView.class);
        // The message view is found under edt_comment_message and must be a TextView or a subclass
        // of it.
        target.content = Utils.findRequiredViewAsType(source, R.id.edt_comment_message, "field 'content'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommentsViewHolder target = this.target;
        // Unbinding twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the item view's children.
        target.iconUser = null;
        target.nameUser = null;
        target.commentDate = null;
        target.content = null;
        target.linearLayout = null;
    }
}
