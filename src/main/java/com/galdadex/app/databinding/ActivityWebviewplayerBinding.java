/*
 * Binds the activity_webviewplayer layout: a RelativeLayout root with a linear container, two
 * frame layouts and a web view for the player. Callers use inflate to create the tree or bind to
 * wrap an existing one. bind checks the four ids in field order and builds the object only when
 * all are found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ActivityWebviewplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linercontainer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout targetView;

  @NonNull
  public final WebView webViewPlayer;

  private ActivityWebviewplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linercontainer, @NonNull FrameLayout mainContent,
      @NonNull FrameLayout targetView, @NonNull WebView webViewPlayer) {
    this.rootView = rootView;
    this.linercontainer = linercontainer;
    this.mainContent = mainContent;
    this.targetView = targetView;
    this.webViewPlayer = webViewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by addView afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webviewplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewplayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linercontainer;
      LinearLayout linercontainer = rootView.findViewById(id);
      if (linercontainer == null) {
        break missingId;
      }

      // The fields are camel case while these ids use underscores (main_content, target_view), so
      // renaming an id in the layout means changing the constant used here.
      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.target_view;
      FrameLayout targetView = rootView.findViewById(id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.webViewPlayer;
      WebView webViewPlayer = rootView.findViewById(id);
      if (webViewPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException even
      // when all four children exist.
      return new ActivityWebviewplayerBinding((RelativeLayout) rootView, linercontainer, mainContent,
          targetView, webViewPlayer);
    }
    // Example: if target_view is missing, linercontainer and main_content pass, id stays
    // R.id.target_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
