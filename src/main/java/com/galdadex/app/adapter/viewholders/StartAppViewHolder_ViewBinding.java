/*
 * Assigns the seven ad views of a StartAppViewHolder from source and clears them in unbind. The
 * holder's fields are package-private, and this binder can set them because it shares the holder's
 * package. Each lookup is required and type-checked, so a missing id or a wrong view class throws
 * during construction.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class StartAppViewHolder_ViewBinding implements Unbinder {
  private StartAppViewHolder target;

  public StartAppViewHolder_ViewBinding(StartAppViewHolder target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", RelativeLayout.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'adTitle'", TextView.class);
    target.adDescription = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'adDescription'", TextView.class);
    target.adRating = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field 'adRating'", RatingBar.class);
    target.adIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'adIcon'", ImageView.class);
    // adCategory comes from ad_advertiser and adInstalls from ad_price, so bindView writes the
    // category and install texts into those views.
    target.adCategory = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'adCategory'", TextView.class);
    target.adInstalls = Utils.findRequiredViewAsType(source, R.id.ad_price, "field 'adInstalls'", TextView.class);
  }

  @Override
  public void unbind() {
    StartAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adTitle = null;
    target.adDescription = null;
    target.adRating = null;
    target.adIcon = null;
    target.adCategory = null;
    target.adInstalls = null;
  }
}
