/*
 * Binds two FrameLayouts, a WebView and a LinearLayout of FragmentWebViewPlayer from its layout,
 * and clears them in unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentWebViewPlayer_ViewBinding implements Unbinder {
  private FragmentWebViewPlayer target;

  /**
   * Every id here must be present with the given type, or findRequiredViewAsType throws an
   * IllegalStateException naming the field.
   */
  public FragmentWebViewPlayer_ViewBinding(FragmentWebViewPlayer target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mContentView'", FrameLayout.class);
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.target_view, "field 'mTargetView'", FrameLayout.class);
    target.webVFilm = Utils.findRequiredViewAsType(source, R.id.webViewPlayer, "field 'webVFilm'", WebView.class);
    target.linercontainer = Utils.findRequiredViewAsType(source, R.id.linercontainer, "field 'linercontainer'", LinearLayout.class);
  }

  /**
   * A second call throws, since target is nulled before the four fields are.
   */
  @Override
  public void unbind() {
    FragmentWebViewPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mTargetView = null;
    target.webVFilm = null;
    target.linercontainer = null;
  }
}
