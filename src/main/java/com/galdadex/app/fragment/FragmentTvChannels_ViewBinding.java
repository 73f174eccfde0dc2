/*
 * Binds FragmentTvChannels' annotated view fields to views in the inflated layout when
 * ButterKnife.bind runs in onCreateView, and clears them again in unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentTvChannels_ViewBinding implements Unbinder {
    private FragmentTvChannels target;

    public FragmentTvChannels_ViewBinding(FragmentTvChannels target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the string names the field
        // in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressfilms, "field 'progressBar'", ProgressBar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        // These fields are plain View, so no type check is needed.
        target.noItem = Utils.findRequiredView(source, R.id.noItemSearch, "field 'noItem'");
        target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
        target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
        target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
        target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentTvChannels target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the fragment's view fields stay null until it is bound again.
        target.recyclerView = null;
        target.progressBar = null;
        target.searchView = null;
        target.noItem = null;
        target.failedItem = null;
        target.noNetwork = null;
        target.btnRetryNetwork = null;
        target.btnRetryServer = null;
    }
}
