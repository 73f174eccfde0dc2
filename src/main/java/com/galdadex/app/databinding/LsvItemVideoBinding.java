/*
 * Turns the lsv_item_video layout into a holder for an image, a name text and a number text under
 * a RelativeLayout root, which doubles as thumb. inflate creates the views and delegates to bind.
 * bind looks up the three child views in order and throws on the first one absent, so a returned
 * binding has all five fields set.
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

public final class LsvItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageVideo;

  @NonNull
  public final TextView nameVideo;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout thumb;

  private LsvItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageVideo, @NonNull TextView nameVideo, @NonNull TextView number,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.imageVideo = imageVideo;
    this.nameVideo = nameVideo;
    this.number = number;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches on request. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemVideoBinding bind(@NonNull View rootView) {
    // id carries the current lookup out of the labelled block. For example, when imageVideo and
    // nameVideo exist but number does not, the exception names R.id.number.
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

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The root layout itself is the thumb.
      RelativeLayout thumb = (RelativeLayout) rootView;

      // thumb and rootView are the same object, so a listener or style set on thumb applies to the
      // whole item root.
      return new LsvItemVideoBinding((RelativeLayout) rootView, imageVideo, nameVideo, number,
          thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
