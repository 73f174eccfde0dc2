/*
 * Binds the app-list fragment's views by id in the constructor and clears them in unbind, which
 * throws if called twice.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentAppsPlus_ViewBinding implements Unbinder {
  private FragmentAppsPlus target;

  @UiThread
  public FragmentAppsPlus_ViewBinding(FragmentAppsPlus target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewPlay, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressfilms, "field 'progressBar'", ProgressBar.class);
    // These three are looked up without a type cast, so a view of any type with these ids is
    // accepted.
    target.noItem = Utils.findRequiredView(source, R.id.noItemSearch, "field 'noItem'");
    target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
    target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
    target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
    target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAppsPlus target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not touch them until it
    // binds again.
    target.recyclerView = null;
    target.progressBar = null;
    target.noItem = null;
    target.failedItem = null;
    target.noNetwork = null;
    target.btnRetryNetwork = null;
    target.btnRetryServer = null;
  }
}
