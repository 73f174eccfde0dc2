/*
 * Wraps the inflated activity_user_forgot layout so callers reach its scroll root, the forgot
 * button, the user-name field, the ad container and a linear layout through typed final fields
 * instead of repeated lookups. Callers either call inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a view tree they already own. bind resolves every id
 * before the private constructor runs, so an instance exists only when all four views were found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;

public final class ActivityUserForgotBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnForgot;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final LinearLayout view;

  private ActivityUserForgotBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnForgot, @NonNull TextInputEditText etUserName,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btnForgot = btnForgot;
    this.etUserName = etUserName;
    this.relativeLayoutAd = relativeLayoutAd;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by addView below, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_user_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserForgotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnForgot;
      AppCompatButton btnForgot = rootView.findViewById(id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; binding any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityUserForgotBinding((NestedScrollView) rootView, btnForgot, etUserName,
          relativeLayoutAd, view);
    }
    // Example: if only etUserName is absent, id still holds R.id.etUserName when the block is
    // left, so the message ends with its resource name in package:id/etUserName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
