/*
 * Gives typed, non-null access to the views of the activity_filter layout: a search button, an ad
 * container, five spinners with five label texts, and an included toolbar. inflate builds the
 * layout and hands its root to bind. bind looks up each id in a fixed order and throws
 * NullPointerException with the resource name of the first absent one. Only when all thirteen are
 * found does it call the private constructor, so every field of a built instance is set. bind
 * casts the root to RelativeLayout, so the layout's root must be one.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final Spinner spinnerGenre;

  @NonNull
  public final Spinner spinnerGeo;

  @NonNull
  public final Spinner spinnerRate;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textViewGenre;

  @NonNull
  public final TextView textViewGeo;

  @NonNull
  public final TextView textViewRate;

  @NonNull
  public final TextView textViewSort;

  @NonNull
  public final TextView textViewYear;

  /**
   * The toolbar comes from an included layout, so it is held as its own ToolbarBinding rather than
   * as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSearch,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull Spinner spinnerGenre,
      @NonNull Spinner spinnerGeo, @NonNull Spinner spinnerRate, @NonNull Spinner spinnerSort,
      @NonNull Spinner spinnerYear, @NonNull TextView textViewGenre, @NonNull TextView textViewGeo,
      @NonNull TextView textViewRate, @NonNull TextView textViewSort, @NonNull TextView textViewYear,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.relativeLayoutAd = relativeLayoutAd;
    this.spinnerGenre = spinnerGenre;
    this.spinnerGeo = spinnerGeo;
    this.spinnerRate = spinnerRate;
    this.spinnerSort = spinnerSort;
    this.spinnerYear = spinnerYear;
    this.textViewGenre = textViewGenre;
    this.textViewGeo = textViewGeo;
    this.textViewRate = textViewRate;
    this.textViewSort = textViewSort;
    this.textViewYear = textViewYear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from activity_filter are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards. This way bind
    // receives the layout's own root even when attaching; inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing view, which
    // leads to the error path below. A full success returns from inside the block and never
    // reaches that path.
    missingId: {
      id = R.id.buttonSearch;
      // Lookups run in field order, so when several views are absent the error names the earliest
      // in this list, starting with buttonSearch.
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.spinnerGenre;
      Spinner spinnerGenre = rootView.findViewById(id);
      if (spinnerGenre == null) {
        break missingId;
      }

      id = R.id.spinnerGeo;
      Spinner spinnerGeo = rootView.findViewById(id);
      if (spinnerGeo == null) {
        break missingId;
      }

      id = R.id.spinnerRate;
      Spinner spinnerRate = rootView.findViewById(id);
      if (spinnerRate == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      Spinner spinnerSort = rootView.findViewById(id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.textViewGenre;
      TextView textViewGenre = rootView.findViewById(id);
      if (textViewGenre == null) {
        break missingId;
      }

      id = R.id.textViewGeo;
      TextView textViewGeo = rootView.findViewById(id);
      if (textViewGeo == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = rootView.findViewById(id);
      if (textViewRate == null) {
        break missingId;
      }

      id = R.id.textViewSort;
      TextView textViewSort = rootView.findViewById(id);
      if (textViewSort == null) {
        break missingId;
      }

      id = R.id.textViewYear;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because only the include's root is needed to build its
      // ToolbarBinding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires activity_filter's root to be a RelativeLayout. Binding any other root
      // view throws ClassCastException here.
      return new ActivityFilterBinding((RelativeLayout) rootView, buttonSearch, relativeLayoutAd,
          spinnerGenre, spinnerGeo, spinnerRate, spinnerSort, spinnerYear, textViewGenre,
          textViewGeo, textViewRate, textViewSort, textViewYear, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full "package:type/name" form. For a missing
    // spinnerGeo, for example, the message ends in "id/spinnerGeo", naming exactly which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
