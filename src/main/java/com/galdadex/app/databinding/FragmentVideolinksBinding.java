/*
 * Binds the views of the fragment_videolinks layout into typed fields: a FrameLayout, a
 * LinearLayout, a ProgressBar and a RecyclerView, plus relativContent, which is the root itself.
 * inflate builds the layout and hands the root to bind, and bind may also be called on a root that
 * is already inflated. The four child lookups run in field order, and the first missing ID ends
 * bind with a NullPointerException naming it. So a returned instance has no null fields.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentVideolinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameForSeasons;

  @NonNull
  public final LinearLayout linerProgress;

  @NonNull
  public final ProgressBar progressVideoLinks;

  @NonNull
  public final RecyclerView recyclerViewVideoLink;

  @NonNull
  public final RelativeLayout relativContent;

  /**
   * Private; bind is the only way to create an instance.
   */
  private FragmentVideolinksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameForSeasons, @NonNull LinearLayout linerProgress,
      @NonNull ProgressBar progressVideoLinks, @NonNull RecyclerView recyclerViewVideoLink,
      @NonNull RelativeLayout relativContent) {
    this.rootView = rootView;
    this.frameForSeasons = frameForSeasons;
    this.linerProgress = linerProgress;
    this.progressVideoLinks = progressVideoLinks;
    this.recyclerViewVideoLink = recyclerViewVideoLink;
    this.relativContent = relativContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideolinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideolinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. Attaching is done separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videolinks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideolinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each typed assignment checks the view's class, so a view of another type under this ID
      // throws ClassCastException instead of being treated as missing.
      FrameLayout frameForSeasons = rootView.findViewById(R.id.frameForSeasons);
      if (frameForSeasons == null) {
        id = R.id.frameForSeasons;
        break missingId;
      }
      LinearLayout linerProgress = rootView.findViewById(R.id.linerProgress);
      if (linerProgress == null) {
        id = R.id.linerProgress;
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
      // Only four lookups can fail here. relativContent cannot, since it is the root cast to
      // RelativeLayout, and that cast throws ClassCastException for any other root type.
      RelativeLayout relativContent = (RelativeLayout) rootView;
      return new FragmentVideolinksBinding((RelativeLayout) rootView, frameForSeasons, linerProgress,
          progressVideoLinks, recyclerViewVideoLink, relativContent);
    }
    // Reached through a break with id set to the first missing view. For example, if linerProgress
    // is absent, frameForSeasons has already been found, and the lookups after linerProgress never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
