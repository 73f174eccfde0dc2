/*
 * Assigns FragmentHistory's recyclerView and noItem from the inflated layout, with each lookup
 * required so a missing id fails at bind time, and nulls both fields again in unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentHistory_ViewBinding implements Unbinder {
  private FragmentHistory target;

  @UiThread
  public FragmentHistory_ViewBinding(FragmentHistory target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noItem = Utils.findRequiredView(source, R.id.noItem, "field 'noItem'");
  }

  @Override
  public void unbind() {
    FragmentHistory target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noItem = null;
  }
}
