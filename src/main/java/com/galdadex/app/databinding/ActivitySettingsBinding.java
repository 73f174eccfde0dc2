/*
 * Wraps the views of the settings screen layout in one object, so callers reach them as typed
 * fields instead of repeated lookups. The inflate overloads create the layout and pass its root to
 * bind, which looks up each required child and either builds the binding or throws. getRoot
 * returns the layout root for the caller to install, for example as an activity's content view.
 * The fields are final, so a binding always describes the one view tree it was built from.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdadex.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same instance that was passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final SwitchMaterial switchTheme;

  @NonNull
  public final TextView title;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutText,
      @NonNull RelativeLayout lytParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull RelativeLayout relativeLayoutImage,
      @NonNull MaterialRippleLayout ripple, @NonNull SwitchMaterial switchTheme,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutText = linearLayoutText;
    this.lytParent = lytParent;
    this.recyclerView = recyclerView;
    this.relativeLayoutAd = relativeLayoutAd;
    this.relativeLayoutImage = relativeLayoutImage;
    this.ripple = ripple;
    this.switchTheme = switchTheme;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // a non-null parent still supplies matching layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block itself only exits
    // normally through its return.
    missingId: {
      id = R.id.linearLayout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_text;
      LinearLayout linearLayoutText = rootView.findViewById(id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      RelativeLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout_image;
      RelativeLayout relativeLayoutImage = rootView.findViewById(id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      id = R.id.ripple;
      MaterialRippleLayout ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      SwitchMaterial switchTheme = rootView.findViewById(id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException
      // even when all children were found.
      return new ActivitySettingsBinding((RelativeLayout) rootView, linearLayout, linearLayoutText,
          lytParent, recyclerView, relativeLayoutAd, relativeLayoutImage, ripple, switchTheme,
          title);
    }
    // getResourceName yields the "package:type/entry" form, so a missing switchTheme produces a
    // message ending in ":id/switchTheme".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
