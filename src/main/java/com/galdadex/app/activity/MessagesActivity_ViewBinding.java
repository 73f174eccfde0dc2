/*
 * Looks up each view of the messages screen by its resource ID, stores it in the matching field of
 * a MessagesActivity, and clears those fields again on unbind. Construction does every lookup at
 * once, so the activity's content view must already be set. Unbind may run only once per binding,
 * and afterwards the fields are null.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdadex.app.R;

public class MessagesActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which activity to clear; it is set to null on unbind, which marks the
     * binding as used up.
     */
    private MessagesActivity target;

    public MessagesActivity_ViewBinding(MessagesActivity target) {
        // Searches from the window's decor view, so the activity must have called setContentView
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the ID is absent under source
        // or the view has another class. A layout edit that removes or retypes one of these views
        // therefore fails at construction, not later.
        target.recyclerViewMessages = Utils.findRequiredViewAsType(source, R.id.recyclerViewMessage, "field 'recyclerViewMessages'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_mesage, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'relativeLayout'", RelativeLayout.class);
        target.relativeLayoutAd = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAd, "field 'relativeLayoutAd'", RelativeLayout.class);
        target.linerBlockComment = Utils.findRequiredViewAsType(source, R.id.linerBlockComment, "field 'linerBlockComment'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textViewNoMessage, "field 'textView'", TextView.class);
        target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editMessageText, "field 'editTextMessage'", TextInputEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'textInputLayout'", TextInputLayout.class);
        // android.R.id.content is the platform container that holds the inflated layout; it is
        // bound as a plain View.
        target.parenView = Utils.findRequiredView(source, android.R.id.content, "field 'parenView'");
        target.noItem = Utils.findRequiredView(source, R.id.noMessage, "field 'noItem'");
        target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
        target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
        target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", AppCompatButton.class);
        target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        MessagesActivity target = this.target;
        // A second call reaches this throw because the first call cleared this.target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity no longer holds
        // its view tree through these references.
        target.recyclerViewMessages = null;
        target.swipeRefreshLayout = null;
        target.relativeLayout = null;
        target.relativeLayoutAd = null;
        target.linerBlockComment = null;
        target.toolbar = null;
        target.textView = null;
        target.editTextMessage = null;
        target.textInputLayout = null;
        target.parenView = null;
        target.noItem = null;
        target.failedItem = null;
        target.noNetwork = null;
        target.btnRetryNetwork = null;
        target.btnRetryServer = null;
    }
}
