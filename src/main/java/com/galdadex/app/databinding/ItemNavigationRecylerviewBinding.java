/*
 * Binds the item_navigation_recylerview layout, a LinearLayout root holding one RecyclerView with
 * the id navigation_list. Both inflate overloads pass their root to bind, which returns the
 * wrapped pair or throws if the RecyclerView is absent.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ItemNavigationRecylerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navigationList;

  private ItemNavigationRecylerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView navigationList) {
    this.rootView = rootView;
    this.navigationList = navigationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. The branch below adds the
    // root, and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_navigation_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationRecylerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so a failure always reports navigation_list. A view under that id that is
    // not a RecyclerView throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.navigation_list;
      RecyclerView navigationList = rootView.findViewById(id);
      if (navigationList == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup and throws ClassCastException for a root of
      // another type.
      return new ItemNavigationRecylerviewBinding((LinearLayout) rootView, navigationList);
    }
    // Turns the int id into its package:type/entry name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
