/*
 * Assigns FragmentLandspacePlayer's imageViewFon and playerFrame from the inflated layout by id,
 * checking each view's type, and sets both back to null in unbind so the fragment stops referring
 * to the old views.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentLandspacePlayer_ViewBinding implements Unbinder {
  private FragmentLandspacePlayer target;

  @UiThread
  public FragmentLandspacePlayer_ViewBinding(FragmentLandspacePlayer target, View source) {
    this.target = target;

    target.imageViewFon = Utils.findRequiredViewAsType(source, R.id.imageFon, "field 'imageViewFon'", ImageView.class);
    target.playerFrame = Utils.findRequiredViewAsType(source, R.id.playerFrame, "field 'playerFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragmentLandspacePlayer target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewFon = null;
    target.playerFrame = null;
  }
}
