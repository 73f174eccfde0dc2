/*
 * Binds the admob_native_small_purple layout, a CardView that contains a UnifiedNativeAdView and
 * the ad's text, image, rating and button views. inflate creates the layout and passes its root to
 * bind, and bind can also wrap an existing tree. Ten descendant lookups run in a fixed order, and
 * any missing one aborts with an exception naming it. A returned binding always has all fields
 * set. Unlike the plain small layout, the ad view here is a child found by id, so getRoot and
 * adView are different views.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.galdadex.app.R;

public final class AdmobNativeSmallPurpleBinding implements ViewBinding {
  /**
   * The outer card. It is distinct from adView, which bind finds among the root's descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final UnifiedNativeAdView adView;

  /**
   * Reachable only from bind, once all ten lookups have returned non-null views.
   */
  private AdmobNativeSmallPurpleBinding(@NonNull CardView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull UnifiedNativeAdView adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeSmallPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeSmallPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the attach happens in the addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.admob_native_small_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeSmallPurpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the constructor call and lands on the throw, with id
    // naming the first view that was not found. For example, a missing ad_stars stops the scan
    // before ad_store and ad_view are tried.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // The ad view sits inside the card, so unlike the other small layout it is looked up rather
      // than taken from the root.
      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as a
      // ClassCastException only when no view is missing.
      return new AdmobNativeSmallPurpleBinding((CardView) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adPrice, adStars, adStore, adView);
    }
    // Maps the id of the failed lookup to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
