/*
 * Wraps the include_no_history layout: a RelativeLayout root with a LinearLayout under the id
 * noFavorite and a TextView under no_item_message, the same ids the favorite variant uses. Each
 * inflate overload hands its root to bind, which either collects both views or throws for the
 * first absent one.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class IncludeNoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noFavorite;

  @NonNull
  public final TextView noItemMessage;

  private IncludeNoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noFavorite, @NonNull TextView noItemMessage) {
    this.rootView = rootView;
    this.noFavorite = noFavorite;
    this.noItemMessage = noItemMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent provide layout params without adding the
    // view. The add happens only when attachToParent is true, and then parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each lookup, leaving the block on a null keeps the
    // failing id for getResourceName below.
    missingId: {
      id = R.id.noFavorite;
      LinearLayout noFavorite = rootView.findViewById(id);
      if (noFavorite == null) {
        break missingId;
      }

      id = R.id.no_item_message;
      TextView noItemMessage = rootView.findViewById(id);
      if (noItemMessage == null) {
        break missingId;
      }

      // Cast only once both children are found. A root of any other type throws ClassCastException
      // at this point.
      return new IncludeNoHistoryBinding((RelativeLayout) rootView, noFavorite, noItemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
