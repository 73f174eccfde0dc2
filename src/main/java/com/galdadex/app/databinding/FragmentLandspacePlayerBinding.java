/*
 * Binds the fragment_landspace_player layout, whose FrameLayout root also serves as the player
 * container and holds one required ImageView. inflate creates the layout and passes its root to
 * bind. bind checks for the image, then uses the root for both the root and the frame field. A
 * missing image causes a NullPointerException that names its ID.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentLandspacePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFon;

  /**
   * This refers to the same object as the root returned by getRoot, so views added here are
   * children of the layout root itself.
   */
  @NonNull
  public final FrameLayout playerFrame;

  private FragmentLandspacePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageFon, @NonNull FrameLayout playerFrame) {
    this.rootView = rootView;
    this.imageFon = imageFon;
    this.playerFrame = playerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandspacePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandspacePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landspace_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandspacePlayerBinding bind(@NonNull View rootView) {
    // The image is the only lookup. Its ID name is used directly in the error message, so no
    // labeled block is needed.
    ImageView imageFon = rootView.findViewById(R.id.imageFon);
    if (imageFon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageFon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself serves as the player frame.
    FrameLayout playerFrame = (FrameLayout) rootView;

    // The root is cast to FrameLayout here and above. A root of any other class throws
    // ClassCastException before a binding exists.
    return new FragmentLandspacePlayerBinding((FrameLayout) rootView, imageFon, playerFrame);
  }
}
