/*
 * Binds the lsv_item_native_ad_medium layout to a MaterialRippleLayout, a TemplateView and a
 * LinearLayout under a RelativeLayout root. inflate creates the views and forwards the root to
 * bind, which finds the three children by ID. If any of them is missing, bind throws; otherwise it
 * returns an immutable holder with public final fields.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.R;
import com.galdadex.app.utils.TemplateView;

public final class LsvItemNativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialRippleLayout, so the view with ID lyt_parent in this layout must be that
   * class, or the implicit cast in bind fails.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  /**
   * bind only finds the app's TemplateView; it loads no content into it, so filling the template
   * is left to the caller.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout untukNative;

  private LsvItemNativeAdMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout lytParent, @NonNull TemplateView myTemplate,
      @NonNull LinearLayout untukNative) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.myTemplate = myTemplate;
    this.untukNative = untukNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.lsv_item_native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemNativeAdMediumBinding bind(@NonNull View rootView) {
    int id;
    // The views are searched in the order lyt_parent, my_template, untuk_native, and the first
    // null one ends the search with id naming it.
    missingId: {
      id = R.id.lyt_parent;
      MaterialRippleLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.untuk_native;
      LinearLayout untukNative = rootView.findViewById(id);
      if (untukNative == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or ClassCastException is thrown here after all three
      // lookups succeed.
      return new LsvItemNativeAdMediumBinding((RelativeLayout) rootView, lytParent, myTemplate,
          untukNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
