/*
 * Binds the eight views of FragmentFavoritTv from its inflated layout by id and nulls them on
 * unbind, so the fragment drops its view references.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentFavoritTv_ViewBinding implements Unbinder {
  private FragmentFavoritTv target;

  public FragmentFavoritTv_ViewBinding(FragmentFavoritTv target, View source) {
    this.target = target;

    // The typed lookups throw when the id is missing or the view is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressfilms, "field 'progressBar'", ProgressBar.class);
    // noItem, failedItem and noNetwork are kept as plain View, so only their presence is checked,
    // not their class.
    target.noItem = Utils.findRequiredView(source, R.id.noItemSearch, "field 'noItem'");
    target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
    target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
    target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
    target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", Button.class);
    target.textViewNoItem = Utils.findRequiredViewAsType(source, R.id.no_item_message, "field 'textViewNoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFavoritTv target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so adding a binding means adding it
    // in both places.
    target.recyclerView = null;
    target.progressBar = null;
    target.noItem = null;
    target.failedItem = null;
    target.noNetwork = null;
    target.btnRetryNetwork = null;
    target.btnRetryServer = null;
    target.textViewNoItem = null;
  }
}
