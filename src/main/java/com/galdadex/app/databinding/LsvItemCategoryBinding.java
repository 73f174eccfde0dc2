/*
 * Binds the lsv_item_category layout: a RelativeLayout root containing a SquareImageView, a
 * LinearLayout and a TextView. inflate builds the view tree and hands its root to bind. bind finds
 * the three children in a fixed order and returns the binding, or throws a NullPointerException
 * naming the first child that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;
import com.galdadex.app.utils.SquareImageView;

public final class LsvItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SquareImageView comes from the app's utils package. If category_image is declared as a
   * different view class in the layout, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView categoryImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  private LsvItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView categoryImage, @NonNull LinearLayout lytParent,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only provides the layout params.
    // attachToParent set to true requires that parent to be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.lsv_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With both category_image and name missing, the message names category_image, since it is
      // looked up first.
      id = R.id.category_image;
      SquareImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout, not a LinearLayout as in most of the sibling
      // bindings; a mismatch throws ClassCastException.
      return new LsvItemCategoryBinding((RelativeLayout) rootView, categoryImage, lytParent, name);
    }
    // id is whatever the failed lookup assigned, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
