/*
 * Turns the lsv_item_suggestion layout into a holder with its LinearLayout root and a title text
 * view. inflate creates the tree and hands it to bind, where all lookup and checking happen. The
 * root is also exposed as lytParent, so only title can be missing.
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

public final class LsvItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView title;

  private LsvItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemSuggestionBinding bind(@NonNull View rootView) {
    // lytParent is the root itself, not a lookup, so lytParent and getRoot return the same view. A
    // root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout lytParent = (LinearLayout) rootView;

    int id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      // getResourceName yields the full "package:type/entry" form, so the message names the exact
      // absent id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LsvItemSuggestionBinding((LinearLayout) rootView, lytParent, title);
  }
}
