/*
 * Binds the lsv_item_menu_filter layout to an icon image, a LinearLayout and a text view, all
 * under a LinearLayout root. inflate creates the view tree and hands the root to bind. bind finds
 * each of the three views by ID, stops at the first one missing, and otherwise stores them with
 * the root in a holder with final public fields.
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

public final class LsvItemMenuFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGal;

  /**
   * Found by an ID search, which checks the root itself as well as its descendants, so this field
   * may or may not be the root object, depending on where the layout puts linerFilter.
   */
  @NonNull
  public final LinearLayout linerFilter;

  @NonNull
  public final TextView seasonNumber;

  private LsvItemMenuFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGal,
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
  public static LsvItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.lsv_item_menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemMenuFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches run in the order iconGal, linerFilter, seasonNumber, and each sets id first, so
      // the exception names the earliest view that is missing.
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException after
      // all three lookups succeed.
      return new LsvItemMenuFilterBinding((LinearLayout) rootView, iconGal, linerFilter,
          seasonNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
