/*
 * Binds the lsv_item_seasons layout: a LinearLayout root containing an ImageView, a LinearLayout
 * and a TextView. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves the three children in order and returns the binding. If one is absent, it stops there
 * and throws a NullPointerException carrying that child's resource name.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class LsvItemSeasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGal;

  @NonNull
  public final LinearLayout linerFilter;

  @NonNull
  public final TextView seasonNumber;

  private LsvItemSeasonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGal,
      @NonNull LinearLayout linerFilter, @NonNull TextView seasonNumber) {
    this.rootView = rootView;
    this.iconGal = iconGal;
    this.linerFilter = linerFilter;
    this.seasonNumber = seasonNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only supplies the layout params. addView is called
    // later when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemSeasonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With both iconGal and seasonNumber missing, only iconGal is reported, since lookups stop
      // at the first failure.
      id = R.id.iconGal;
      ImageView iconGal = rootView.findViewById(id);
      if (iconGal == null) {
        break missingId;
      }

      id = R.id.linerFilter;
      LinearLayout linerFilter = rootView.findViewById(id);
      if (linerFilter == null) {
        break missingId;
      }

      id = R.id.seasonNumber;
      TextView seasonNumber = rootView.findViewById(id);
      if (seasonNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new LsvItemSeasonsBinding((LinearLayout) rootView, iconGal, linerFilter, seasonNumber);
    }
    // id keeps the failed lookup's value, so getResourceName gives the full name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
