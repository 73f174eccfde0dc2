/*
 * Turns the lsv_item_videolink layout into a holder for a play icon, a vertical LinearLayout and
 * four text views. It covers name base, video name, quality and sound, all under a RelativeLayout
 * root that is also exposed as liner. inflate builds the tree and passes it to bind. bind finds
 * the six child views in a fixed order and throws on the first one absent. Only a fully resolved
 * binding is returned.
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

import com.galdadex.app.R;

public final class LsvItemVideolinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final RelativeLayout liner;

  @NonNull
  public final LinearLayout linerVertical;

  @NonNull
  public final TextView textViewNameBase;

  @NonNull
  public final TextView textViewNameVideo;

  @NonNull
  public final TextView textViewQuality;

  @NonNull
  public final TextView textViewSound;

  private LsvItemVideolinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPlay, @NonNull RelativeLayout liner,
      @NonNull LinearLayout linerVertical, @NonNull TextView textViewNameBase,
      @NonNull TextView textViewNameVideo, @NonNull TextView textViewQuality,
      @NonNull TextView textViewSound) {
    this.rootView = rootView;
    this.imageViewPlay = imageViewPlay;
    this.liner = liner;
    this.linerVertical = linerVertical;
    this.textViewNameBase = textViewNameBase;
    this.textViewNameVideo = textViewNameVideo;
    this.textViewQuality = textViewQuality;
    this.textViewSound = textViewSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemVideolinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemVideolinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. Attaching
    // happens only when asked, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.lsv_item_videolink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemVideolinkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. Whichever check fails first leaves its id here for the
    // exception message.
    int id;
    missingId: {
      id = R.id.imageViewPlay;
      ImageView imageViewPlay = rootView.findViewById(id);
      if (imageViewPlay == null) {
        break missingId;
      }

      // liner is the root cast, not a lookup, so it has no null check. It also leaves id
      // unchanged, so a later failure on linerVertical still reports linerVertical.
      RelativeLayout liner = (RelativeLayout) rootView;

      id = R.id.linerVertical;
      LinearLayout linerVertical = rootView.findViewById(id);
      if (linerVertical == null) {
        break missingId;
      }

      id = R.id.textViewNameBase;
      TextView textViewNameBase = rootView.findViewById(id);
      if (textViewNameBase == null) {
        break missingId;
      }

      id = R.id.textViewNameVideo;
      TextView textViewNameVideo = rootView.findViewById(id);
      if (textViewNameVideo == null) {
        break missingId;
      }

      id = R.id.textViewQuality;
      TextView textViewQuality = rootView.findViewById(id);
      if (textViewQuality == null) {
        break missingId;
      }

      id = R.id.textViewSound;
      TextView textViewSound = rootView.findViewById(id);
      if (textViewSound == null) {
        break missingId;
      }

      // rootView fills both the root and liner slots, so liner and getRoot refer to one view.
      return new LsvItemVideolinkBinding((RelativeLayout) rootView, imageViewPlay, liner,
          linerVertical, textViewNameBase, textViewNameVideo, textViewQuality, textViewSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
