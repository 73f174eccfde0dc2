/*
 * Binds the left_nav_header layout: a RelativeLayout root, an ImageView, and two TextViews with
 * the ids nav_email and nav_name. bind takes the root itself as the header field and then looks up
 * the other three views in order, so header and getRoot refer to the same object. Each inflate
 * overload ends in bind.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class LeftNavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to it without any lookup.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView navEmail;

  @NonNull
  public final TextView navName;

  private LeftNavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView imageView, @NonNull TextView navEmail, @NonNull TextView navName) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.navEmail = navEmail;
    this.navName = navName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params. attachToParent true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.left_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftNavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException before any missing id could be reported, and header never goes through
      // the missing-id path.
      RelativeLayout header = (RelativeLayout) rootView;

      // From here on, each id is stored before its lookup, so a null leaves the failing id for the
      // message. The order is imageView, nav_email, nav_name, and only the first miss is reported.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nav_email;
      TextView navEmail = rootView.findViewById(id);
      if (navEmail == null) {
        break missingId;
      }

      id = R.id.nav_name;
      TextView navName = rootView.findViewById(id);
      if (navName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cannot fail, because the
      // same cast already succeeded for header.
      return new LeftNavHeaderBinding((RelativeLayout) rootView, header, imageView, navEmail,
          navName);
    }
    // Resolves the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
