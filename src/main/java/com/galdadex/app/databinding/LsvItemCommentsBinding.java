/*
 * Binds the lsv_item_comments layout, which shows a date, a message, a user name and a
 * RoundedImageView under a RelativeLayout root. inflate creates the views and hands the root to
 * bind. bind looks up each child by ID, fails on the first one missing, and otherwise wraps all of
 * them in a holder whose final public fields callers read directly.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;
import com.galdadex.app.utils.RoundedImageView;

public final class LsvItemCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentDate;

  /**
   * Typed as TextView, so an EditText under this ID still binds because EditText extends TextView,
   * but callers see only TextView methods through this field.
   */
  @NonNull
  public final TextView edtCommentMessage;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * The view must be the app's RoundedImageView or a subclass of it; a plain ImageView under this
   * ID fails the implicit cast in bind.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  private LsvItemCommentsBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentDate,
      @NonNull TextView edtCommentMessage, @NonNull LinearLayout lytParent,
      @NonNull RoundedImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentDate = commentDate;
    this.edtCommentMessage = edtCommentMessage;
    this.lytParent = lytParent;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.lsv_item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCommentsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of the labeled block skips the constructor
    // and reaches the exception with id naming the missing view.
    missingId: {
      id = R.id.comment_date;
      TextView commentDate = rootView.findViewById(id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.edt_comment_message;
      TextView edtCommentMessage = rootView.findViewById(id);
      if (edtCommentMessage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new LsvItemCommentsBinding((RelativeLayout) rootView, commentDate, edtCommentMessage,
          lytParent, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups go in the order comment_date, edt_comment_message, lyt_parent, user_image,
    // user_name, so with several views missing only the earliest is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
