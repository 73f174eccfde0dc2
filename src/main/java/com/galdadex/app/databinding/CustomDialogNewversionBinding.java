/*
 * Binds the custom_dialog_newversion layout, a LinearLayout containing one TextView, changeLog.
 * inflate builds the layout and hands it to bind, which returns a binding with changeLog resolved
 * or throws naming the missing id.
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

public final class CustomDialogNewversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLog;

  /**
   * Private, so instances come only from bind after the changeLog lookup has succeeded.
   */
  private CustomDialogNewversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLog) {
    this.rootView = rootView;
    this.changeLog = changeLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogNewversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNewversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and attachment is done separately by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_newversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNewversionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup in the block, any break reports changeLog as the missing view.
    missingId: {
      id = R.id.changeLog;
      TextView changeLog = rootView.findViewById(id);
      if (changeLog == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only after changeLog is found.
      return new CustomDialogNewversionBinding((LinearLayout) rootView, changeLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
