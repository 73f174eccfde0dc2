/*
 * Turns the lsv_item_tv layout into a holder for an image view and a name text, found by id under
 * a RelativeLayout root. That root is also exposed as thumb. inflate produces the tree and bind
 * checks it, so a binding exists only when both looked-up views are present.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;
import com.galdadex.app.utils.RoundedImageView;

public final class LsvItemTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageVideo;

  @NonNull
  public final TextView nameVideo;

  @NonNull
  public final RelativeLayout thumb;

  private LsvItemTvBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imageVideo,
      @NonNull TextView nameVideo, @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.imageVideo = imageVideo;
    this.nameVideo = nameVideo;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemTvBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. Suppose imageVideo is found but nameVideo is not: the
    // break leaves id at R.id.nameVideo, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.imageVideo;
      RoundedImageView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.nameVideo;
      TextView nameVideo = rootView.findViewById(id);
      if (nameVideo == null) {
        break missingId;
      }

      // The root layout itself is the thumb.
      RelativeLayout thumb = (RelativeLayout) rootView;

      // rootView fills both the root and thumb slots, so thumb and getRoot are one view object.
      return new LsvItemTvBinding((RelativeLayout) rootView, imageVideo, nameVideo, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
