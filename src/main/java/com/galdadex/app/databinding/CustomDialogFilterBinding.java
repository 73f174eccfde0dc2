/*
 * Binds the custom_dialog_filter layout, whose root is itself a RecyclerView, so filterRecycler
 * and getRoot return the same view. inflate builds the layout and passes it to bind. bind does no
 * child lookups and only checks and casts the root.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class CustomDialogFilterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final RecyclerView filterRecycler;

  private CustomDialogFilterBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.filterRecycler = filterRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFilterBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is rejected here with an
    // exception carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView filterRecycler = (RecyclerView) rootView;

    return new CustomDialogFilterBinding((RecyclerView) rootView, filterRecycler);
  }
}
