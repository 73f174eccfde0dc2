/*
 * Sets the three view fields of FragmentTabVideoLinks from the inflated layout by id when
 * ButterKnife.bind runs in onCreateView, and sets them back to null in unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentTabVideoLinks_ViewBinding implements Unbinder {
  private FragmentTabVideoLinks target;

  public FragmentTabVideoLinks_ViewBinding(FragmentTabVideoLinks target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has a different type; the quoted text names the field
    // in that error.
    target.recyclerViewVideoLink = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideoLink, "field 'recyclerViewVideoLink'", RecyclerView.class);
    target.linearProgress = Utils.findRequiredViewAsType(source, R.id.linerProgress, "field 'linearProgress'", LinearLayout.class);
    target.parenView = Utils.findRequiredViewAsType(source, R.id.relativContent, "field 'parenView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTabVideoLinks target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVideoLink = null;
    target.linearProgress = null;
    target.parenView = null;
  }
}
