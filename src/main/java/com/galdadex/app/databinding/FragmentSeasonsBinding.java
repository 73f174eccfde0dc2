/*
 * Binds the fragment_seasons layout, a RelativeLayout root with one required RecyclerView. inflate
 * creates the layout and passes the root to bind. bind either returns a binding holding the list
 * or throws a NullPointerException naming the missing ID.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentSeasonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSeasons;

  private FragmentSeasonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSeasons) {
    this.rootView = rootView;
    this.recyclerViewSeasons = recyclerViewSeasons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonsBinding bind(@NonNull View rootView) {
    // With only one required view, the check uses the ID directly instead of a labeled block;
    // findViewById returns null if no descendant has it.
    RecyclerView recyclerViewSeasons = rootView.findViewById(R.id.recyclerViewSeasons);
    if (recyclerViewSeasons == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerViewSeasons);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a RelativeLayout and throws ClassCastException
    // otherwise.
    return new FragmentSeasonsBinding((RelativeLayout) rootView, recyclerViewSeasons);
  }
}
