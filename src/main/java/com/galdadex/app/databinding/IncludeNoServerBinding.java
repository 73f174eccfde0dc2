/*
 * Binds the include_no_server layout: a LinearLayout root with a failed_message TextView and a
 * retryServer AppCompatButton. Each inflate overload passes its root to bind, which finds the two
 * views in order and wraps them, or throws naming the first id not found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class IncludeNoServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final AppCompatButton retryServer;

  private IncludeNoServerBinding(@NonNull LinearLayout rootView, @NonNull TextView failedMessage,
      @NonNull AppCompatButton retryServer) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.retryServer = retryServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachToParent alone controls adding. When it is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_no_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go failed_message then retryServer and stop at the first null. For example, if only
    // retryServer is missing, id ends as R.id.retryServer and the message names it.
    missingId: {
      id = R.id.failed_message;
      TextView failedMessage = rootView.findViewById(id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.retryServer;
      // The assignment casts the found view, so a retryServer view that is not an AppCompatButton
      // raises ClassCastException here.
      AppCompatButton retryServer = rootView.findViewById(id);
      if (retryServer == null) {
        break missingId;
      }

      // Reached after both views are found. The LinearLayout cast throws ClassCastException for
      // any other root type.
      return new IncludeNoServerBinding((LinearLayout) rootView, failedMessage, retryServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
