/*
 * Binds the custom_dialog_edit layout, a LinearLayout whose root is exposed both through getRoot
 * and as customDialogLayoutDesignUserInput, along with two MaterialRippleLayout entries,
 * menuDelete and menuEdit. inflate creates the layout and forwards it to bind, which resolves the
 * two entries in order. bind returns a complete binding or throws with the name of the first entry
 * not found.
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

public final class CustomDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final MaterialRippleLayout menuDelete;

  @NonNull
  public final MaterialRippleLayout menuEdit;

  private CustomDialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull MaterialRippleLayout menuDelete, @NonNull MaterialRippleLayout menuEdit) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params. The following
    // addView does the optional attach, which fails if the parent is null.
    View root = inflater.inflate(R.layout.custom_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // menu_delete is checked before menu_edit, so if both were missing the error would name
      // menu_delete.
      id = R.id.menu_delete;
      MaterialRippleLayout menuDelete = rootView.findViewById(id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      MaterialRippleLayout menuEdit = rootView.findViewById(id);
      if (menuEdit == null) {
        break missingId;
      }

      return new CustomDialogEditBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
          menuDelete, menuEdit);
    }
    // Turns the id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
