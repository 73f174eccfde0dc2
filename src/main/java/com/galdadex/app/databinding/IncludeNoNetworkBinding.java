/*
 * Binds the include_no_network layout: a LinearLayout root holding a failed_message TextView and a
 * retryNetwork AppCompatButton. The inflate overloads hand their root to bind, which looks up both
 * views in that order and either wraps them or throws for the first one missing.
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

public final class IncludeNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final AppCompatButton retryNetwork;

  private IncludeNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView failedMessage,
      @NonNull AppCompatButton retryNetwork) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.retryNetwork = retryNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params and the add is done below.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // failed_message is checked before retryNetwork. If both are missing, only failed_message is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.failed_message;
      TextView failedMessage = rootView.findViewById(id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.retryNetwork;
      // The generic findViewById result is cast on assignment, so a retryNetwork view that is not
      // an AppCompatButton throws ClassCastException instead of giving null.
      AppCompatButton retryNetwork = rootView.findViewById(id);
      if (retryNetwork == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new IncludeNoNetworkBinding((LinearLayout) rootView, failedMessage, retryNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
