/*
 * Wraps the include_no_item_searchtv layout: a LinearLayout root and one TextView with the id
 * no_item_message, the same id used by the include_no_item layout. The inflate overloads pass
 * their root to bind, which returns the typed pair or throws naming the missing id.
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

public final class IncludeNoItemSearchtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemMessage;

  private IncludeNoItemSearchtvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemMessage) {
    this.rootView = rootView;
    this.noItemMessage = noItemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoItemSearchtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoItemSearchtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes layout params. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_no_item_searchtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoItemSearchtvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so a failure can only report no_item_message. The assignment also throws
    // ClassCastException if that id belongs to a view that is not a TextView.
    missingId: {
      id = R.id.no_item_message;
      TextView noItemMessage = rootView.findViewById(id);
      if (noItemMessage == null) {
        break missingId;
      }

      // Reached only after the TextView is found. The cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeNoItemSearchtvBinding((LinearLayout) rootView, noItemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
