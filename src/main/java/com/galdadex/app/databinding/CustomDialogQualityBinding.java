/*
 * Binds the custom_dialog_quality layout, a LinearLayout holding two AppCompatButton views with
 * ids hq and lq. inflate creates the layout and passes the root to bind. bind resolves both
 * buttons in order and returns a binding with both set, or throws naming the first button not
 * found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class CustomDialogQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton hq;

  @NonNull
  public final AppCompatButton lq;

  /**
   * Only bind reaches this, after both buttons have been found, so neither field can be null.
   */
  private CustomDialogQualityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton hq,
      @NonNull AppCompatButton lq) {
    this.rootView = rootView;
    this.hq = hq;
    this.lq = lq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root's layout params come from the parent without adding it. The
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // hq is checked first, so if both buttons were absent the exception names hq and lq is never
    // looked up.
    missingId: {
      id = R.id.hq;
      AppCompatButton hq = rootView.findViewById(id);
      if (hq == null) {
        break missingId;
      }

      id = R.id.lq;
      AppCompatButton lq = rootView.findViewById(id);
      if (lq == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new CustomDialogQualityBinding((LinearLayout) rootView, hq, lq);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
