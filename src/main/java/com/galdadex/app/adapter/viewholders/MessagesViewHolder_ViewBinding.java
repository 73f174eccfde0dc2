/*
 * Binds the five message row views into a MessagesViewHolder and releases them. The constructor
 * finds each view in source by id and checks its class; a missing id or a wrong class throws with
 * the field named. unbind works only once: it nulls its stored target, then the five fields.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class MessagesViewHolder_ViewBinding implements Unbinder {
    private MessagesViewHolder target;

    public MessagesViewHolder_ViewBinding(MessagesViewHolder target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'linearLayout'", LinearLayout.class);
        target.imageUser = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'imageUser'", ImageView.class);
        target.nameUser = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameUser'", TextView.class);
        target.dateMessage = Utils.findRequiredViewAsType(source, R.id.comment_date, "field 'dateMessage'", TextView.class);
        // The message text is read from edt_comment_message as a plain TextView; an EditText there
        // also passes the check, being a TextView subclass.
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.edt_comment_message, "field 'textMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MessagesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.imageUser = null;
        target.nameUser = null;
        target.dateMessage = null;
        target.textMessage = null;
    }
}
