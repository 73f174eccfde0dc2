/*
 * Binds the fragment_history layout, a RelativeLayout holding a RecyclerView and an included
 * sub-layout with its own binding class. inflate creates the layout and passes the root to bind.
 * bind finds the include root, wraps it in IncludeNoHistoryBinding, then finds the list, throwing
 * a NullPointerException with the resource name of the first missing ID.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNoHistoryBinding noItem;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNoHistoryBinding noItem, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noItem = noItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // The include is checked before the list, so if both are absent the error names noItem.
      id = R.id.noItem;
      View noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }
      // The include's root is passed to its own binding class, which looks up the views inside it.
      IncludeNoHistoryBinding binding_noItem = IncludeNoHistoryBinding.bind(noItem);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentHistoryBinding((RelativeLayout) rootView, binding_noItem, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
