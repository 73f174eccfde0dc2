/*
 * Binds the splash layout, whose root also serves as the parentView field, and requires one child
 * image view. inflate creates the layout and bind checks that child, throwing with the resource
 * name if it is absent.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView splashIcon;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentView, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root; this cast throws ClassCastException before any id is
      // checked if the root is not a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.splashIcon;
      ImageView splashIcon = rootView.findViewById(id);
      if (splashIcon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, parentView, splashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // splashIcon is the only lookup in the block, so it is the only view this message can name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
