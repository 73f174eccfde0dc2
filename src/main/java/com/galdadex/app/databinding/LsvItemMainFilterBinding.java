/*
 * Binds the small lsv_item_main_filter layout: a LinearLayout root, used both as the root and as
 * linerFilter, and one titleFilter text view found by ID. inflate creates the views and passes the
 * root to bind, which returns an immutable holder or throws if the title view is missing.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class LsvItemMainFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * by ID.
   */
  @NonNull
  public final LinearLayout linerFilter;

  @NonNull
  public final TextView titleFilter;

  private LsvItemMainFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerFilter, @NonNull TextView titleFilter) {
    this.rootView = rootView;
    this.linerFilter = linerFilter;
    this.titleFilter = titleFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lsv_item_main_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemMainFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before titleFilter is searched for.
      LinearLayout linerFilter = (LinearLayout) rootView;

      // id is assigned only here, so any missing-view exception from this method names
      // titleFilter.
      id = R.id.titleFilter;
      TextView titleFilter = rootView.findViewById(id);
      if (titleFilter == null) {
        break missingId;
      }

      return new LsvItemMainFilterBinding((LinearLayout) rootView, linerFilter, titleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
