/*
 * Binds lsv_item_season, whose LinearLayout root doubles as lytSeason, together with a title
 * TextView found beneath it. inflate creates the tree and calls bind, which needs only one lookup.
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

public final class LsvItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytSeason;

  @NonNull
  public final TextView title;

  /**
   * rootView and lytSeason receive the same object, so getRoot() and lytSeason refer to one view.
   */
  private LsvItemSeasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytSeason,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lytSeason = lytSeason;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs afterwards only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemSeasonBinding bind(@NonNull View rootView) {
    // The root itself serves as lytSeason; only the title has to be looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout lytSeason = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LsvItemSeasonBinding((LinearLayout) rootView, lytSeason, title);
    }
    // On this path id can only hold R.id.title, so the message always names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
