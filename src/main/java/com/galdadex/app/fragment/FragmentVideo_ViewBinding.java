/*
 * Binds eleven views of FragmentVideo from its layout by id and sets them all back to null in
 * unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;

public class FragmentVideo_ViewBinding implements Unbinder {
  private FragmentVideo target;

  public FragmentVideo_ViewBinding(FragmentVideo target, View source) {
    this.target = target;

    // Typed lookups throw an IllegalStateException naming the quoted field if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // progressBar is bound to the progressfilms id, not an id matching its field name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressfilms, "field 'progressBar'", ProgressBar.class);
    // noItem, noItemFavorite, failedItem and noNetwork use findRequiredView without a type, so
    // they are only checked to exist and are stored as plain View.
    target.noItem = Utils.findRequiredView(source, R.id.noItemSearch, "field 'noItem'");
    target.noItemFavorite = Utils.findRequiredView(source, R.id.noItemFavorite, "field 'noItemFavorite'");
    target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
    target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
    target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
    target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", Button.class);
    target.progressMore = Utils.findRequiredViewAsType(source, R.id.progressMore, "field 'progressMore'", ProgressBar.class);
    target.textViewNoItem = Utils.findRequiredViewAsType(source, R.id.no_item_message, "field 'textViewNoItem'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  /**
   * Clearing target first makes any repeat call fail at the null check; all eleven fields are then
   * nulled, so the fragment drops its view references.
   */
  @Override
  public void unbind() {
    FragmentVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noItem = null;
    target.noItemFavorite = null;
    target.failedItem = null;
    target.noNetwork = null;
    target.btnRetryNetwork = null;
    target.btnRetryServer = null;
    target.progressMore = null;
    target.textViewNoItem = null;
    target.tabs = null;
  }
}
