/*
 * Binds the custom_controls layout, a RelativeLayout holding player controls: duration and
 * position text, fast-forward and rewind buttons, a play/pause button, a DefaultTimeBar and a
 * full-screen image. inflate creates the layout and delegates to bind, which also accepts an
 * already inflated tree. bind looks up seven children in order and throws on the first one absent.
 * A returned binding therefore has every field filled.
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

public final class CustomControlsBinding implements ViewBinding {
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

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private CustomControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView exoDuration,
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
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller gets a detached root and must attach it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the id that
    // failed. If exo_progress and img_full_scr were both missing, the message would name
    // exo_progress, since it is checked first.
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

      // The root is cast last, after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new CustomControlsBinding((RelativeLayout) rootView, exoDuration, exoFfwdWithAmount,
          exoPlayPause, exoPosition, exoProgress, exoRewWithAmount, imgFullScr);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
