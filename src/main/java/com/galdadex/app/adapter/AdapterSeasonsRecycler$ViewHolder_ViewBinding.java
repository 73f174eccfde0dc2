/*
 * Connects an AdapterSeasonsRecycler.ViewHolder to its title text and clickable container, and
 * releases both in unbind. The constructor is marked for the UI thread, and unbind may run only
 * once.
 */
package com.galdadex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class AdapterSeasonsRecycler$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSeasonsRecycler.ViewHolder target;

  @UiThread
  public AdapterSeasonsRecycler$ViewHolder_ViewBinding(AdapterSeasonsRecycler.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming textViewTitle, when R.id.title is missing from the row or is not a TextView.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewTitle'", TextView.class);
    target.linerSeasons = Utils.findRequiredViewAsType(source, R.id.lytSeason, "field 'linerSeasons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSeasonsRecycler.ViewHolder target = this.target;
    // target is cleared on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.linerSeasons = null;
  }
}
