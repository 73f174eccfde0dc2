/*
 * Finds the recyclerViewSeasons RecyclerView for FragmentSeasons in the inflated layout, failing
 * when the id is missing or of another type, and clears that reference in unbind, which may run
 * only once.
 */
package com.galdadex.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentSeasons_ViewBinding implements Unbinder {
  private FragmentSeasons target;

  @UiThread
  public FragmentSeasons_ViewBinding(FragmentSeasons target, View source) {
    this.target = target;

    target.recyclerViewSeasons = Utils.findRequiredViewAsType(source, R.id.recyclerViewSeasons, "field 'recyclerViewSeasons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentSeasons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSeasons = null;
  }
}
