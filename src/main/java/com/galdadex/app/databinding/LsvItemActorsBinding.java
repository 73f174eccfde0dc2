/*
 * Binds the lsv_item_actors layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the card, image, container and title views by ID and stores
 * them, together with the RelativeLayout root, in an immutable holder. Callers either inflate new
 * views or bind a root that is already inflated, then use the public fields instead of repeated
 * findViewById calls.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

/**
 * Every field is final and set only through the private constructor, so a returned binding always
 * holds all four child views.
 */
public final class LsvItemActorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView title;

  private LsvItemActorsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardUser,
      @NonNull ImageView image, @NonNull LinearLayout lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardUser = cardUser;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemActorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemActorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the
    // addView below decides attachment; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lsv_item_actors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemActorsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first missing view breaks out with id still
    // naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.card_user;
      CardView cardUser = rootView.findViewById(id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root of the inflated layout must be a RelativeLayout, or this cast throws
      // ClassCastException even though all four child views were found.
      return new LsvItemActorsBinding((RelativeLayout) rootView, cardUser, image, lytParent,
          title);
    }
    // getResourceName turns the failing integer ID into its full resource name, so a missing title
    // view gives a message ending in com.galdadex.app:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
