/*
 * Binds the lsv_item_related_tv layout to a RoundedImageView and a text view, with the
 * RelativeLayout root also serving as thumb. inflate creates the view tree and passes its root to
 * bind, which finds the two children by ID and throws if either is missing. Otherwise it returns a
 * holder with final public fields.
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

public final class LsvItemRelatedTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageVideo;

  @NonNull
  public final TextView nameVideo;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout thumb;

  private LsvItemRelatedTvBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageVideo, @NonNull TextView nameVideo,
      @NonNull RelativeLayout thumb) {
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
  public static LsvItemRelatedTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemRelatedTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // After inflation the view is attached only when requested; in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.lsv_item_related_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemRelatedTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageVideo is searched before nameVideo, so if both are missing, the exception names
      // imageVideo.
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

      // No ID lookup is done for thumb, so it can never be reported as missing; a root that is not
      // a RelativeLayout throws ClassCastException here instead.
      RelativeLayout thumb = (RelativeLayout) rootView;

      return new LsvItemRelatedTvBinding((RelativeLayout) rootView, imageVideo, nameVideo, thumb);
    }
    // id can only name imageVideo or nameVideo at this point, since those are the only lookups
    // that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
