/*
 * Binds the include_no_message layout: a LinearLayout root and one TextView with the id
 * txt_no_comment. Both inflate paths finish in bind, which yields the wrapped views or throws if
 * the TextView cannot be found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class IncludeNoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoComment;

  private IncludeNoMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoComment) {
    this.rootView = rootView;
    this.txtNoComment = txtNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here, because attachToRoot is false. When attachToParent
    // is true, the branch below adds the view and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only txt_no_comment is looked up, so that is the only id a failure can name.
    missingId: {
      id = R.id.txt_no_comment;
      TextView txtNoComment = rootView.findViewById(id);
      if (txtNoComment == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup and throws ClassCastException for a root of
      // another type.
      return new IncludeNoMessageBinding((LinearLayout) rootView, txtNoComment);
    }
    // Converts the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
