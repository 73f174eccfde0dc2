/*
 * Wires the nine views of a native ad row into a FacebookViewHolder and releases them again. The
 * constructor looks up each view by id in source and stores it in the matching field of target,
 * and unbind later clears those same fields. The constructor must run before any field is used,
 * and unbind may run only once per binding.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.galdadex.app.R;

public class FacebookViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private FacebookViewHolder target;

  public FacebookViewHolder_ViewBinding(FacebookViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or its view is not of the given
    // class, findRequiredViewAsType throws, and the quoted field description names the field that
    // failed.
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
    target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.ad_choices_container, "field 'adChoicesContainer'", LinearLayout.class);
    target.nativeAdIcon = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIcon'", AdIconView.class);
    target.nativeAdTitle = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
    target.nativeAdSocialContext = Utils.findRequiredViewAsType(source, R.id.native_ad_social_context, "field 'nativeAdSocialContext'", TextView.class);
    target.nativeAdBody = Utils.findRequiredViewAsType(source, R.id.native_ad_body, "field 'nativeAdBody'", TextView.class);
    target.sponsoredLabel = Utils.findRequiredViewAsType(source, R.id.native_ad_sponsored_label, "field 'sponsoredLabel'", TextView.class);
    target.nativeAdMedia = Utils.findRequiredViewAsType(source, R.id.native_ad_media, "field 'nativeAdMedia'", MediaView.class);
    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
  }

  @Override
  public void unbind() {
    FacebookViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdLayout = null;
    target.adChoicesContainer = null;
    target.nativeAdIcon = null;
    target.nativeAdTitle = null;
    target.nativeAdSocialContext = null;
    target.nativeAdBody = null;
    target.sponsoredLabel = null;
    target.nativeAdMedia = null;
    target.nativeAdCallToAction = null;
  }
}
