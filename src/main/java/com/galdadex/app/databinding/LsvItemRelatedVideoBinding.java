/*
 * Turns the lsv_item_related_video layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds imageVideo, nameVideo and thumb by id
 * under a RelativeLayout root. Lookups run in that order and stop at the first view that is
 * absent, so any binding returned has all four fields set.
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

public final class LsvItemRelatedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageVideo;

  @NonNull
  public final TextView nameVideo;

  @NonNull
  public final RelativeLayout thumb;

  private LsvItemRelatedVideoBinding(@NonNull RelativeLayout rootView,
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
  public static LsvItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater take layout params from the parent
    // without attaching the root. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_related_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemRelatedVideoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. Leaving the block at a failed lookup keeps that
    // value, so the message names the view that was absent.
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

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type ends in
      // ClassCastException, not the missing-view error.
      return new LsvItemRelatedVideoBinding((RelativeLayout) rootView, imageVideo, nameVideo,
          thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
