/*
 * Keeps direct references to the eleven views of the gnt_small_template_view layout, so callers
 * need no lookups of their own. inflate adds the layout's views into a parent the caller supplies
 * and passes that parent to bind. bind finds each view by id in a fixed order, then either builds
 * the object from all of them or throws, naming the first id it could not find. Every field is set
 * once in the constructor and is never reassigned.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galdadex.app.R;

import java.util.Objects;

public final class GntSmallTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final UnifiedNativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  private GntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull Button cta, @NonNull LinearLayout headline,
      @NonNull RoundedImageView icon, @NonNull UnifiedNativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull LinearLayout rowTwo,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    // bind searches all of parent. If parent already holds a view with one of these ids,
    // findViewById may return that view instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the block is left,
    // id still holds the view that was missing. Lookups stop at the first miss: if cta is absent,
    // the first three succeed, id is R.id.cta, and the seven lookups after it are never tried.
    missingId: {
      id = R.id.ad_notification_view;
      // findViewById is generic, so a view found under this id that is not a TextView fails with
      // ClassCastException at this assignment instead of giving null.
      TextView adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.row_two;
      LinearLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new GntSmallTemplateViewBinding(rootView, adNotificationView, background, content, cta,
          headline, icon, nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // getResourceName turns the int id into its package:type/entry name. For a missing cta, the
    // message ends with a name ending in id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
