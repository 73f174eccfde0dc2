/*
 * Binds the four views FragmentExoPlayerVideo uses by looking them up by id in its inflated
 * layout, and clears them again on unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galdadex.app.R;

public class FragmentExoPlayerVideo_ViewBinding implements Unbinder {
  private FragmentExoPlayerVideo target;

  /**
   * Each lookup throws if its id is absent or the view has another type, so fragment_exo_player
   * must contain all four views.
   */
  public FragmentExoPlayerVideo_ViewBinding(FragmentExoPlayerVideo target, View source) {
    this.target = target;

    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'btnTryAgain'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgFull = Utils.findRequiredViewAsType(source, R.id.img_full_scr, "field 'imgFull'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'playerView'", StyledPlayerView.class);
  }

  @Override
  public void unbind() {
    FragmentExoPlayerVideo target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTryAgain = null;
    target.progressBar = null;
    target.imgFull = null;
    target.playerView = null;
  }
}
