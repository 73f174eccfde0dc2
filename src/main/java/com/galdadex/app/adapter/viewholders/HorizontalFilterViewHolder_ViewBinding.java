/*
 * Assigns the title and container views of a HorizontalFilterViewHolder from source and clears
 * them in unbind; linerFilter must be a LinearLayout in the inflated row, or the lookup throws.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class HorizontalFilterViewHolder_ViewBinding implements Unbinder {
  private HorizontalFilterViewHolder target;

  public HorizontalFilterViewHolder_ViewBinding(HorizontalFilterViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.titleFilter, "field 'textViewTitle'", TextView.class);
    target.linerFilter = Utils.findRequiredViewAsType(source, R.id.linerFilter, "field 'linerFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HorizontalFilterViewHolder target = this.target;
    // Guards against a second unbind, because the stored target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.linerFilter = null;
  }
}
