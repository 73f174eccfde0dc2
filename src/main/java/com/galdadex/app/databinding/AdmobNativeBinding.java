/*
 * Wraps the admob_native layout in a ViewBinding whose public fields hold each native-ad view
 * already looked up, so callers skip repeated findViewById calls. A caller either uses inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a tree inflated
 * elsewhere. bind resolves every required child in a fixed order and either returns a fully
 * populated instance or throws. A returned binding therefore never holds a null field. The root
 * CardView is shared: getRoot and the cardViewAd field return the same object.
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.galdadex.app.R;

public final class AdmobNativeBinding implements ViewBinding {
  /**
   * Holds the same object as cardViewAd, because bind uses the root itself for both rather than
   * looking up a separate card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final UnifiedNativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AdmobNativeBinding(@NonNull CardView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adNotificationView, @NonNull TextView body, @NonNull CardView cardViewAd,
      @NonNull Button cta, @NonNull ImageView icon, @NonNull MediaView mediaView,
      @NonNull UnifiedNativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cardViewAd = cardViewAd;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root view gets no layout params from a container, so
    // whoever adds it to a parent later must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by the explicit addView below instead, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.admob_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id set to the first missing view in lookup order. For example, if both icon and
    // primary were absent, only icon is reported because it is checked first.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // No lookup is done here because the root is the card. A root of another type fails with a
      // ClassCastException rather than the missing-view message.
      CardView cardViewAd = (CardView) rootView;

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      UnifiedNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }

      return new AdmobNativeBinding((CardView) rootView, adAdvertiser, adNotificationView, body,
          cardViewAd, cta, icon, mediaView, nativeAdView, primary, ratingBar, secondary);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
