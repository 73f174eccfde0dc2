/*
 * Holds typed references to the views of the custom_dialog_reply layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind looks up the single child menu_reply and throws if it is absent.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.R;

public final class CustomDialogReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final MaterialRippleLayout menuReply;

  private CustomDialogReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull MaterialRippleLayout menuReply) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.menuReply = menuReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching happens on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogReplyBinding bind(@NonNull View rootView) {
    // The root is reused for this field, so customDialogLayoutDesignUserInput and getRoot() return
    // the same object. A root of any other type throws ClassCastException here.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    MaterialRippleLayout menuReply = rootView.findViewById(R.id.menu_reply);
    if (menuReply == null) {
      // getResourceName turns the numeric id into its package:type/entry form, so the message ends
      // in id/menu_reply.
      String missingId = rootView.getResources().getResourceName(R.id.menu_reply);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomDialogReplyBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
        menuReply);
  }
}
