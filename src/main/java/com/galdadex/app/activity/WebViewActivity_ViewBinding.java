/*
 * Binds WebViewActivity's toolbar, web view, progress bar, no-network view and retry button to its
 * layout by id, and clears them on unbind. The one-argument constructor searches from the window's
 * decor view.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // noNetwork is a plain View, so this lookup has no type check, unlike the other four.
    target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
    target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Nulling target before the fields makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.noNetwork = null;
    target.btnRetryNetwork = null;
  }
}
