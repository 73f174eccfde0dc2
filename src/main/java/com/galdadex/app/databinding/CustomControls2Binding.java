/*
 * Binds the views of the custom_controls2 layout, which include an ExoPlayer DefaultTimeBar, to
 * typed final fields. inflate creates the tree and forwards its root to bind. bind fetches each
 * required control by id in a fixed order and throws on the first absent one. A returned instance
 * therefore always holds all seven controls, plus the RelativeLayout root exposed by getRoot.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.galdadex.app.R;

public final class CustomControls2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final Button exoFfwdWithAmount;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final Button exoRewWithAmount;

  @NonNull
  public final ImageView imgFullScr;

  private CustomControls2Binding(@NonNull RelativeLayout rootView, @NonNull TextView exoDuration,
      @NonNull Button exoFfwdWithAmount, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull Button exoRewWithAmount, @NonNull ImageView imgFullScr) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRewWithAmount = exoRewWithAmount;
    this.imgFullScr = imgFullScr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControls2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root rather than the parent. Attaching is
    // done afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_controls2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControls2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_with_amount;
      Button exoFfwdWithAmount = rootView.findViewById(id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      // The lookup result is cast to ImageButton when assigned. A view of another class under this
      // id fails with ClassCastException, not with the missing-view message below.
      ImageButton exoPlayPause = rootView.findViewById(id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The same cast rule holds for the library type DefaultTimeBar. The view under this id must
      // be that class or a subclass of it.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew_with_amount;
      Button exoRewWithAmount = rootView.findViewById(id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      id = R.id.img_full_scr;
      ImageView imgFullScr = rootView.findViewById(id);
      if (imgFullScr == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, otherwise this cast throws
      // ClassCastException after all lookups have succeeded.
      return new CustomControls2Binding((RelativeLayout) rootView, exoDuration, exoFfwdWithAmount,
          exoPlayPause, exoPosition, exoProgress, exoRewWithAmount, imgFullScr);
    }
    // The id holds the last value assigned before the break. For example, if exo_position is
    // missing, the message names exo_position, and exo_progress onward are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
