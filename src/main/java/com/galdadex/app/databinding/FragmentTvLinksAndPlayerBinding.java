/*
 * Binds the views of the fragment_tv_links_and_player layout into typed fields: a player frame, a
 * link list, a progress bar inside a LinearLayout, an image and a text view. inflate builds the
 * layout and hands its root to bind, and bind can also be used alone on a root that is already
 * inflated. Lookups run in field order and stop at the first missing ID, which bind turns into a
 * NullPointerException naming that resource. So any instance it returns has no null fields.
 * relativContent and the root field refer to the same view.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentTvLinksAndPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linerProgress;

  @NonNull
  public final ImageView playTv;

  @NonNull
  public final ProgressBar progressVideoLinks;

  @NonNull
  public final RecyclerView recyclerViewVideoLink;

  @NonNull
  public final RelativeLayout relativContent;

  @NonNull
  public final TextView textViewBan;

  @NonNull
  public final FrameLayout tvPlayerFrame;

  /**
   * Private, and reached only from bind once all views are found.
   */
  private FragmentTvLinksAndPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linerProgress, @NonNull ImageView playTv,
      @NonNull ProgressBar progressVideoLinks, @NonNull RecyclerView recyclerViewVideoLink,
      @NonNull RelativeLayout relativContent, @NonNull TextView textViewBan,
      @NonNull FrameLayout tvPlayerFrame) {
    this.rootView = rootView;
    this.linerProgress = linerProgress;
    this.playTv = playTv;
    this.progressVideoLinks = progressVideoLinks;
    this.recyclerViewVideoLink = recyclerViewVideoLink;
    this.relativContent = relativContent;
    this.textViewBan = textViewBan;
    this.tvPlayerFrame = tvPlayerFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvLinksAndPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLinksAndPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root without adding it. Adding is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_tv_links_and_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvLinksAndPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the assignment to a typed local checks the view's class. A
      // view of another class under this ID throws ClassCastException rather than returning null.
      LinearLayout linerProgress = rootView.findViewById(R.id.linerProgress);
      if (linerProgress == null) {
        id = R.id.linerProgress;
        break missingId;
      }
      ImageView playTv = rootView.findViewById(R.id.playTv);
      if (playTv == null) {
        id = R.id.playTv;
        break missingId;
      }
      ProgressBar progressVideoLinks = rootView.findViewById(R.id.progressVideoLinks);
      if (progressVideoLinks == null) {
        id = R.id.progressVideoLinks;
        break missingId;
      }
      RecyclerView recyclerViewVideoLink = rootView.findViewById(R.id.recyclerViewVideoLink);
      if (recyclerViewVideoLink == null) {
        id = R.id.recyclerViewVideoLink;
        break missingId;
      }
      // relativContent is the root itself, not a child lookup, so it needs no missing-ID check.
      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativContent = (RelativeLayout) rootView;
      TextView textViewBan = rootView.findViewById(R.id.textViewBan);
      if (textViewBan == null) {
        id = R.id.textViewBan;
        break missingId;
      }
      FrameLayout tvPlayerFrame = rootView.findViewById(R.id.tvPlayerFrame);
      if (tvPlayerFrame == null) {
        id = R.id.tvPlayerFrame;
        break missingId;
      }
      return new FragmentTvLinksAndPlayerBinding((RelativeLayout) rootView, linerProgress, playTv,
          progressVideoLinks, recyclerViewVideoLink, relativContent, textViewBan, tvPlayerFrame);
    }
    // Reached only through a break. For example, if playTv is absent, id is R.id.playTv,
    // getResourceName gives its package:type/name form, and the lookups after playTv never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
