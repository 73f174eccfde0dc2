/*
 * Binds the fragment_exo_player layout. Its RelativeLayout root holds a retry button, a status
 * image, an ExoPlayer StyledPlayerView and a progress bar, all required. inflate creates the
 * layout and hands the root to bind. bind finds the four children by ID, in order, and builds the
 * binding, or throws a NullPointerException naming the first missing ID.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galdadex.app.R;

public final class FragmentExoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ImageView cacheStatusImageView;

  /**
   * This is held as the ExoPlayer UI library's StyledPlayerView, so the layout element with this
   * ID must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentExoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ImageView cacheStatusImageView,
      @NonNull StyledPlayerView exoPlayerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cacheStatusImageView = cacheStatusImageView;
    this.exoPlayerView = exoPlayerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false makes inflate return the layout root itself;
    // with attachToParent true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID reported in the exception.
    int id;
    // The first null lookup breaks out with id still set to the missing view's ID, which the code
    // after the block turns into a name for the exception.
    missingId: {
      // Lookups stop at the first miss in this order, so if btn_try_again and progressBar were
      // both missing, only btn_try_again would be reported.
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cacheStatusImageView;
      ImageView cacheStatusImageView = rootView.findViewById(id);
      if (cacheStatusImageView == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      StyledPlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is another class.
      return new FragmentExoPlayerBinding((RelativeLayout) rootView, btnTryAgain, cacheStatusImageView,
          exoPlayerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
