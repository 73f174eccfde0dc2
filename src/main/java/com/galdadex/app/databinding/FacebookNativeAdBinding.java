/*
 * Holds the views of the facebook_native_ad layout, a CardView root containing the parts a native
 * ad is drawn into. These are a NativeAdLayout container, icon and media views, title, body,
 * social-context and sponsored-label text views, a call-to-action button, an ad-choices container
 * and a RelativeLayout. inflate creates the tree and hands it to bind. bind resolves each child by
 * id in a fixed order and builds the holder only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.galdadex.app.R;

public final class FacebookNativeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * Same object as rootView, because bind fills this field from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final CardView cardViewFacebookNative;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final AdIconView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout relativeLayoutItemImge;

  private FacebookNativeAdBinding(@NonNull CardView rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull CardView cardViewFacebookNative,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull AdIconView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout relativeLayoutItemImge) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.cardViewFacebookNative = cardViewFacebookNative;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.relativeLayoutItemImge = relativeLayoutItemImge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still provides layout params.
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.facebook_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeAdBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error path after the block can
    // report exactly which child was absent.
    int id;
    // A break from any check jumps past the return to the exception below. Only a complete set of
    // views reaches the constructor.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView cardViewFacebookNative = (CardView) rootView;

      id = R.id.native_ad_body;
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // The assignment casts the found view to the ad library's NativeAdLayout. If a view with
      // this id has a plain layout type, ClassCastException is thrown instead of reaching the null
      // check.
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      AdIconView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout_item_imge;
      RelativeLayout relativeLayoutItemImge = rootView.findViewById(id);
      if (relativeLayoutItemImge == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, so rootView and
      // cardViewFacebookNative refer to the same view.
      return new FacebookNativeAdBinding((CardView) rootView, adChoicesContainer,
          cardViewFacebookNative, nativeAdBody, nativeAdCallToAction, nativeAdContainer, nativeAdIcon,
          nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle,
          relativeLayoutItemImge);
    }
    // For example, if native_ad_body is missing but ad_choices_container exists, id still holds
    // R.id.native_ad_body at this point, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
