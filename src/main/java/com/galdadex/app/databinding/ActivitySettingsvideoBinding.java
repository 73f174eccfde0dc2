/*
 * Binds the video settings layout: it inflates the layout, finds its buttons, history switches,
 * layouts and five-option radio group by id, and exposes them as final fields. inflate always ends
 * in bind, and bind either returns a complete binding or throws for the first view it cannot find.
 * Callers use getRoot to install the tree and then read or wire the individual controls.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdadex.app.R;

/**
 * Binding for R.layout.activity_settingsvideo. All fourteen views are required; if the layout drops
 * or renames any of them, bind() throws instead of returning a binding with null fields.
 */
public final class ActivitySettingsvideoBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot and never null once constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cleanHistory;

  @NonNull
  public final AppCompatButton cleanSearchHistory;

  @NonNull
  public final LinearLayout linerHistory;

  @NonNull
  public final LinearLayout linerSearchHistory;

  /**
   * Each of the five radio buttons is found independently from the root; bind does not check that
   * they are children of radioGroup1, which only the layout decides.
   */
  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final MaterialRadioButton radioButton5;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final SwitchMaterial switchHistory;

  @NonNull
  public final SwitchMaterial switchSearch;

  @NonNull
  public final TextView textChoosePlay1;

  /**
   * Private, so bind is the only way to create an instance and every public field is non-null.
   */
  private ActivitySettingsvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cleanHistory, @NonNull AppCompatButton cleanSearchHistory,
      @NonNull LinearLayout linerHistory, @NonNull LinearLayout linerSearchHistory,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull MaterialRadioButton radioButton4,
      @NonNull MaterialRadioButton radioButton5, @NonNull RadioGroup radioGroup1,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull SwitchMaterial switchHistory,
      @NonNull SwitchMaterial switchSearch, @NonNull TextView textChoosePlay1) {
    this.rootView = rootView;
    this.cleanHistory = cleanHistory;
    this.cleanSearchHistory = cleanSearchHistory;
    this.linerHistory = linerHistory;
    this.linerSearchHistory = linerSearchHistory;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup1 = radioGroup1;
    this.relativeLayoutAd = relativeLayoutAd;
    this.switchHistory = switchHistory;
    this.switchSearch = switchSearch;
    this.textChoosePlay1 = textChoosePlay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // below receives the right view.
    View root = inflater.inflate(R.layout.activity_settingsvideo, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsvideoBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, which the throw below turns into a readable name.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing view is ever
    // reported per call.
    missingId: {
      id = R.id.cleanHistory;
      AppCompatButton cleanHistory = rootView.findViewById(id);
      if (cleanHistory == null) {
        break missingId;
      }

      id = R.id.cleanSearchHistory;
      AppCompatButton cleanSearchHistory = rootView.findViewById(id);
      if (cleanSearchHistory == null) {
        break missingId;
      }

      id = R.id.linerHistory;
      LinearLayout linerHistory = rootView.findViewById(id);
      if (linerHistory == null) {
        break missingId;
      }

      id = R.id.linerSearchHistory;
      LinearLayout linerSearchHistory = rootView.findViewById(id);
      if (linerSearchHistory == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so buttons nested inside radioGroup1
      // are still found from the root.
      id = R.id.radioButton1;
      MaterialRadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      MaterialRadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      MaterialRadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      MaterialRadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      MaterialRadioButton radioButton5 = rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.switchHistory;
      SwitchMaterial switchHistory = rootView.findViewById(id);
      if (switchHistory == null) {
        break missingId;
      }

      id = R.id.switchSearch;
      SwitchMaterial switchSearch = rootView.findViewById(id);
      if (switchSearch == null) {
        break missingId;
      }

      id = R.id.textChoosePlay1;
      TextView textChoosePlay1 = rootView.findViewById(id);
      if (textChoosePlay1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, because the binding
      // stores it as one.
      return new ActivitySettingsvideoBinding((RelativeLayout) rootView, cleanHistory,
          cleanSearchHistory, linerHistory, linerSearchHistory, radioButton1, radioButton2,
          radioButton3, radioButton4, radioButton5, radioGroup1, relativeLayoutAd, switchHistory,
          switchSearch, textChoosePlay1);
    }
    // For example, if switchSearch is absent the exception text ends with ":id/switchSearch",
    // since id still holds that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
