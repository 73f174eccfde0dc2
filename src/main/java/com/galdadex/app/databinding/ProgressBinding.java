/*
 * Turns the progress layout into a holder for a RelativeLayout root and one progress bar,
 * progressfilms. inflate builds the tree and bind finds the bar by id, throwing if it is absent.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressfilms;

  private ProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressfilms) {
    this.rootView = rootView;
    this.progressfilms = progressfilms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check does the job of the labelled block used for
    // multi-view layouts.
    int id = R.id.progressfilms;
    ProgressBar progressfilms = rootView.findViewById(id);
    if (progressfilms == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException after the bar was
    // found.
    return new ProgressBinding((RelativeLayout) rootView, progressfilms);
  }
}
