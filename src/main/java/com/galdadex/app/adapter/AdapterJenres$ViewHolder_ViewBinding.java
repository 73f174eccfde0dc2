/*
 * Connects an AdapterJenres.ViewHolder to the three views in its row layout and detaches them
 * again. The constructor looks up each view by id in the source view and stores it in the holder's
 * fields. unbind clears those fields and works only once per binding.
 */
package com.galdadex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class AdapterJenres$ViewHolder_ViewBinding implements Unbinder {
  private AdapterJenres.ViewHolder target;

  @UiThread
  public AdapterJenres$ViewHolder_ViewBinding(AdapterJenres.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. So a constructed binding never leaves iconCategory, linearLayout or
    // nameCategory null.
    target.iconCategory = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'iconCategory'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'linearLayout'", LinearLayout.class);
    target.nameCategory = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterJenres.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind hits this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconCategory = null;
    target.linearLayout = null;
    target.nameCategory = null;
  }
}
