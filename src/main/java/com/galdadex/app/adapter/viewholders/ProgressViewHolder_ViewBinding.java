/*
 * Fills ProgressViewHolder.progressBar from the spin_kit view and clears it on unbind. The lookup
 * throws if that view is missing or is not a ProgressBar. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class ProgressViewHolder_ViewBinding implements Unbinder {
  private ProgressViewHolder target;

  @UiThread
  public ProgressViewHolder_ViewBinding(ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
