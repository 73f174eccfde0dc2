/*
 * Turns the lsv_item_tv_cat layout into a holder for an icon, an inner LinearLayout named
 * linerFilter and a seasonNumber text, all under a LinearLayout root. inflate builds the tree and
 * bind finds the three views by id, failing on the first one absent. A binding is therefore
 * returned only when every field is set.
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

public final class LsvItemTvCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGal;

  @NonNull
  public final LinearLayout linerFilter;

  @NonNull
  public final TextView seasonNumber;

  private LsvItemTvCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGal,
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
  public static LsvItemTvCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemTvCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done explicitly. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_tv_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemTvCatBinding bind(@NonNull View rootView) {
    // Checks run iconGal, then linerFilter, then seasonNumber. If two views are absent, only the
    // earlier one is reported, because id stops where the block is left.
    int id;
    missingId: {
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

      // Unlike liner in other layouts, linerFilter is a separate child found by id, not the root.
      // The cast needs the root to be a LinearLayout.
      return new LsvItemTvCatBinding((LinearLayout) rootView, iconGal, linerFilter, seasonNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
