/*
 * Wraps the glav_comments layout in one typed object: a LinearLayout root holding an ImageView and
 * a TextView. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * the two children and either returns the binding or throws, naming the first child it could not
 * find. IncludeContentBinding calls bind directly on an included copy of this layout rather than
 * inflating it.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class GlavCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView txtCommentText;

  private GlavCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewArrow,
      @NonNull TextView txtCommentText) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.txtCommentText = txtCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlavCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlavCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies the layout
    // params. Attaching happens afterwards through addView, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.glav_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlavCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = rootView.findViewById(id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.txt_comment_text;
      TextView txtCommentText = rootView.findViewById(id);
      if (txtCommentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view exception.
      return new GlavCommentsBinding((LinearLayout) rootView, imageViewArrow, txtCommentText);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns exactly that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
