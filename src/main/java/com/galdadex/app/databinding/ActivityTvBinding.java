/*
 * Binds the TV detail layout: a toolbar, a card with image and rating, two web views, progress
 * bars, a related-video list and several text labels. Both inflate overloads lead into bind, which
 * finds twenty-one required children by id in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws with the resource name of the first view it could not find.
 * Callers install getRoot and then drive the content through the public fields.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ornolfr.ratingview.RatingView;
import com.galdadex.app.R;

public final class ActivityTvBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  /**
   * filmsDescription and programm are WebViews; bind only finds them and applies no settings or
   * content.
   */
  @NonNull
  public final WebView filmsDescription;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final LinearLayout linerContent;

  @NonNull
  public final FrameLayout playerSection;

  @NonNull
  public final WebView programm;

  @NonNull
  public final ProgressBar progressBtn;

  @NonNull
  public final ProgressBar progressProgramm;

  @NonNull
  public final ProgressBar progressRelated;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final RecyclerView recyclerRelatedVideo;

  @NonNull
  public final RelativeLayout relativ;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final TextView textProgrammTv;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRelatedVideo;

  @NonNull
  public final TextView textViewNoProgramm;

  @NonNull
  public final ImageView thumbnailVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, reached only from bind after every lookup has succeeded.
   */
  private ActivityTvBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView category, @NonNull WebView filmsDescription, @NonNull ImageView imageA,
      @NonNull LinearLayout linerContent, @NonNull FrameLayout playerSection,
      @NonNull WebView programm, @NonNull ProgressBar progressBtn,
      @NonNull ProgressBar progressProgramm, @NonNull ProgressBar progressRelated,
      @NonNull RatingView ratingView, @NonNull RecyclerView recyclerRelatedVideo,
      @NonNull RelativeLayout relativ, @NonNull RelativeLayout relativeLayoutAd,
      @NonNull TextView textProgrammTv, @NonNull TextView textRate,
      @NonNull TextView textRelatedVideo, @NonNull TextView textViewNoProgramm,
      @NonNull ImageView thumbnailVideo, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.category = category;
    this.filmsDescription = filmsDescription;
    this.imageA = imageA;
    this.linerContent = linerContent;
    this.playerSection = playerSection;
    this.programm = programm;
    this.progressBtn = progressBtn;
    this.progressProgramm = progressProgramm;
    this.progressRelated = progressRelated;
    this.ratingView = ratingView;
    this.recyclerRelatedVideo = recyclerRelatedVideo;
    this.relativ = relativ;
    this.relativeLayoutAd = relativeLayoutAd;
    this.textProgrammTv = textProgrammTv;
    this.textRate = textRate;
    this.textRelatedVideo = textRelatedVideo;
    this.textViewNoProgramm = textViewNoProgramm;
    this.thumbnailVideo = thumbnailVideo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind rather than the
    // parent container.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // The lookup order sets which view is reported: if both category and title were missing, the
      // message would name category, because the scan stops at the first null.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.films_description;
      WebView filmsDescription = rootView.findViewById(id);
      if (filmsDescription == null) {
        break missingId;
      }

      id = R.id.imageA;
      ImageView imageA = rootView.findViewById(id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.linerContent;
      LinearLayout linerContent = rootView.findViewById(id);
      if (linerContent == null) {
        break missingId;
      }

      id = R.id.playerSection;
      FrameLayout playerSection = rootView.findViewById(id);
      if (playerSection == null) {
        break missingId;
      }

      id = R.id.programm;
      WebView programm = rootView.findViewById(id);
      if (programm == null) {
        break missingId;
      }

      id = R.id.progressBtn;
      ProgressBar progressBtn = rootView.findViewById(id);
      if (progressBtn == null) {
        break missingId;
      }

      id = R.id.progressProgramm;
      ProgressBar progressProgramm = rootView.findViewById(id);
      if (progressProgramm == null) {
        break missingId;
      }

      id = R.id.progressRelated;
      ProgressBar progressRelated = rootView.findViewById(id);
      if (progressRelated == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.recyclerRelatedVideo;
      RecyclerView recyclerRelatedVideo = rootView.findViewById(id);
      if (recyclerRelatedVideo == null) {
        break missingId;
      }

      id = R.id.relativ;
      RelativeLayout relativ = rootView.findViewById(id);
      if (relativ == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.textProgrammTv;
      TextView textProgrammTv = rootView.findViewById(id);
      if (textProgrammTv == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.textRelatedVideo;
      TextView textRelatedVideo = rootView.findViewById(id);
      if (textRelatedVideo == null) {
        break missingId;
      }

      id = R.id.textViewNoProgramm;
      TextView textViewNoProgramm = rootView.findViewById(id);
      if (textViewNoProgramm == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields, as with thumbnail_video here and
      // films_description above.
      id = R.id.thumbnail_video;
      ImageView thumbnailVideo = rootView.findViewById(id);
      if (thumbnailVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic, so assigning a view of a different class to this Toolbar variable
      // throws ClassCastException instead of returning null.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast also requires a RelativeLayout at the top of the layout.
      return new ActivityTvBinding((RelativeLayout) rootView, cardView, category, filmsDescription,
          imageA, linerContent, playerSection, programm, progressBtn, progressProgramm,
          progressRelated, ratingView, recyclerRelatedVideo, relativ, relativeLayoutAd,
          textProgrammTv, textRate, textRelatedVideo, textViewNoProgramm, thumbnailVideo, title,
          toolbar);
    }
    // getResourceName turns the stored int id into a "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
