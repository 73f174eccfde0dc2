/*
 * Turns the navigation_item layout into a holder for a CardView, an icon, an inner LinearLayout
 * and a title text, all under a RelativeLayout root. inflate creates the views and delegates to
 * bind. bind finds the four children by id in order and throws on the first one absent. The four
 * looked-up fields are all child views, none of them the root.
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

public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewMainAdapter;

  @NonNull
  public final ImageView imageNavIcon;

  @NonNull
  public final LinearLayout linearLayoutMainAdapter;

  @NonNull
  public final TextView textNavTitle;

  private NavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewMainAdapter, @NonNull ImageView imageNavIcon,
      @NonNull LinearLayout linearLayoutMainAdapter, @NonNull TextView textNavTitle) {
    this.rootView = rootView;
    this.cardViewMainAdapter = cardViewMainAdapter;
    this.imageNavIcon = imageNavIcon;
    this.linearLayoutMainAdapter = linearLayoutMainAdapter;
    this.textNavTitle = textNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use the parent's layout params. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    // id records the lookup under way, so the exception after the labelled block reports the view
    // whose check failed first.
    int id;
    missingId: {
      // These resource ids use underscores while the fields are camelCase. The exception message
      // shows the underscore form, e.g. ".../cardView_main_adapter".
      id = R.id.cardView_main_adapter;
      CardView cardViewMainAdapter = rootView.findViewById(id);
      if (cardViewMainAdapter == null) {
        break missingId;
      }

      id = R.id.image_nav_icon;
      ImageView imageNavIcon = rootView.findViewById(id);
      if (imageNavIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_main_adapter;
      LinearLayout linearLayoutMainAdapter = rootView.findViewById(id);
      if (linearLayoutMainAdapter == null) {
        break missingId;
      }

      id = R.id.text_nav_title;
      TextView textNavTitle = rootView.findViewById(id);
      if (textNavTitle == null) {
        break missingId;
      }

      // Every child has been checked non-null by this point. The cast needs the root to be a
      // RelativeLayout.
      return new NavigationItemBinding((RelativeLayout) rootView, cardViewMainAdapter, imageNavIcon,
          linearLayoutMainAdapter, textNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
