/*
 * Binds the lsv_item_about layout: a RelativeLayout root and eight views found by id, including a
 * MaterialRippleLayout from the materialripple library and two TextViews for title and sub_title.
 * Both inflate overloads pass their root to bind. bind checks the ids in a fixed order and either
 * wraps all eight views with the root or throws, naming the first id it could not find. All fields
 * are final and set only by the constructor.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.R;

public final class LsvItemAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as RelativeLayout despite its id, linearLayout, so the layout's view with that id must
   * be a RelativeLayout or a subclass, or bind fails.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutText;

  /**
   * Found by its own id lyt_parent through a lookup, unlike the root, which is taken from the view
   * bind receives.
   */
  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LsvItemAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutText,
      @NonNull RelativeLayout lytParent, @NonNull RelativeLayout relativeLayoutImage,
      @NonNull MaterialRippleLayout ripple, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.linearLayoutText = linearLayoutText;
    this.lytParent = lytParent;
    this.relativeLayoutImage = relativeLayoutImage;
    this.ripple = ripple;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params and the add is done by the
    // branch below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lsv_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, linearLayout, linearLayout_text, lyt_parent, relativeLayout_image,
    // ripple, sub_title, title, and stop at the first null. For example, if ripple is missing,
    // five lookups succeed, id is R.id.ripple, and sub_title and title are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // findViewById is generic and casts on assignment. A view under linearLayout that is not a
      // RelativeLayout throws ClassCastException here rather than returning null.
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

      id = R.id.relativeLayout_image;
      RelativeLayout relativeLayoutImage = rootView.findViewById(id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      id = R.id.ripple;
      // The ripple view must be a MaterialRippleLayout. Any other view class found under this id
      // fails the same way at the assignment.
      MaterialRippleLayout ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast last, so a root that is not
      // a RelativeLayout throws ClassCastException here.
      return new LsvItemAboutBinding((RelativeLayout) rootView, image, linearLayout,
          linearLayoutText, lytParent, relativeLayoutImage, ripple, subTitle, title);
    }
    // Converts the stored int id to its package:type/entry name, so the error identifies which of
    // the eight views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
