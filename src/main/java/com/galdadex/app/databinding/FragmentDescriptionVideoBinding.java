/*
 * Provides typed access to the views of the fragment_description_video layout, a RelativeLayout
 * holding thirty required child views: images, text views, progress bars, lists, buttons and one
 * DocumentView. The inflate overloads create the layout and pass its root to bind, which looks up
 * each child by ID and either builds the binding or throws. Callers read the public final fields,
 * and getRoot returns the view to install. Instances come only from bind, so every field refers to
 * a child of the same inflated root.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bluejamesbond.text.DocumentView;
import com.galdadex.app.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and an instance
 * exists only after every required view was found.
 */
public final class FragmentDescriptionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the view found
   * during bind for as long as this binding lives; another inflation produces a separate binding
   * with separate views.
   */
  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final AppCompatButton btnTrailer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView imageViewGeo;

  @NonNull
  public final ImageView imageViewImdp;

  @NonNull
  public final ImageView imageViewKinopoisk;

  @NonNull
  public final ImageView imageViewRating;

  @NonNull
  public final ImageView imageViewRuntime;

  @NonNull
  public final ImageView imageViewYear;

  @NonNull
  public final LinearLayout linerActors;

  @NonNull
  public final LinearLayout linerContent;

  @NonNull
  public final LinearLayout linerRelated;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ProgressBar progressActors;

  @NonNull
  public final ProgressBar progressDescription;

  @NonNull
  public final ProgressBar progressRelated;

  @NonNull
  public final RecyclerView recyclerRelatedVideo;

  @NonNull
  public final RecyclerView recyclerViewActors;

  @NonNull
  public final TextView textActors;

  @NonNull
  public final TextView textRelatedVideo;

  /**
   * This is the only field of the DocumentView type, so the layout element with this ID must be
   * that class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final DocumentView textViewDescription;

  @NonNull
  public final TextView textViewGeo;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewRatingImdp;

  @NonNull
  public final TextView textViewRatingKinopoisk;

  @NonNull
  public final TextView textViewRuntime;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCommentCount;

  /**
   * The parameter order matches the call at the end of bind one for one; adding or reordering a
   * view means changing both places together.
   */
  private FragmentDescriptionVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnComment, @NonNull AppCompatButton btnTrailer,
      @NonNull CardView cardView, @NonNull TextView category, @NonNull ImageView imageViewGeo,
      @NonNull ImageView imageViewImdp, @NonNull ImageView imageViewKinopoisk,
      @NonNull ImageView imageViewRating, @NonNull ImageView imageViewRuntime,
      @NonNull ImageView imageViewYear, @NonNull LinearLayout linerActors,
      @NonNull LinearLayout linerContent, @NonNull LinearLayout linerRelated,
      @NonNull ImageView poster, @NonNull ProgressBar progressActors,
      @NonNull ProgressBar progressDescription, @NonNull ProgressBar progressRelated,
      @NonNull RecyclerView recyclerRelatedVideo, @NonNull RecyclerView recyclerViewActors,
      @NonNull TextView textActors, @NonNull TextView textRelatedVideo,
      @NonNull DocumentView textViewDescription, @NonNull TextView textViewGeo,
      @NonNull TextView textViewRating, @NonNull TextView textViewRatingImdp,
      @NonNull TextView textViewRatingKinopoisk, @NonNull TextView textViewRuntime,
      @NonNull TextView textViewYear, @NonNull TextView title, @NonNull TextView txtCommentCount) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnTrailer = btnTrailer;
    this.cardView = cardView;
    this.category = category;
    this.imageViewGeo = imageViewGeo;
    this.imageViewImdp = imageViewImdp;
    this.imageViewKinopoisk = imageViewKinopoisk;
    this.imageViewRating = imageViewRating;
    this.imageViewRuntime = imageViewRuntime;
    this.imageViewYear = imageViewYear;
    this.linerActors = linerActors;
    this.linerContent = linerContent;
    this.linerRelated = linerRelated;
    this.poster = poster;
    this.progressActors = progressActors;
    this.progressDescription = progressDescription;
    this.progressRelated = progressRelated;
    this.recyclerRelatedVideo = recyclerRelatedVideo;
    this.recyclerViewActors = recyclerViewActors;
    this.textActors = textActors;
    this.textRelatedVideo = textRelatedVideo;
    this.textViewDescription = textViewDescription;
    this.textViewGeo = textViewGeo;
    this.textViewRating = textViewRating;
    this.textViewRatingImdp = textViewRatingImdp;
    this.textViewRatingKinopoisk = textViewRatingKinopoisk;
    this.textViewRuntime = textViewRuntime;
    this.textViewYear = textViewYear;
    this.title = title;
    this.txtCommentCount = txtCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to RelativeLayout, so callers get
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit the parent's type.
    // False keeps inflate returning the layout root itself instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_description_video, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID reported in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the successful
    // path returns from inside it, so the code after the block runs only on a missing view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both btn_comment and title
      // were absent, only btn_comment would be reported. Resource names mix snake_case and
      // camelCase, and each must match the layout exactly.
      id = R.id.btn_comment;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // ID; the typed assignment throws ClassCastException if the element is another class.
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnTrailer;
      AppCompatButton btnTrailer = rootView.findViewById(id);
      if (btnTrailer == null) {
        break missingId;
      }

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

      id = R.id.imageViewGeo;
      ImageView imageViewGeo = rootView.findViewById(id);
      if (imageViewGeo == null) {
        break missingId;
      }

      id = R.id.imageViewImdp;
      ImageView imageViewImdp = rootView.findViewById(id);
      if (imageViewImdp == null) {
        break missingId;
      }

      id = R.id.imageViewKinopoisk;
      ImageView imageViewKinopoisk = rootView.findViewById(id);
      if (imageViewKinopoisk == null) {
        break missingId;
      }

      id = R.id.imageViewRating;
      ImageView imageViewRating = rootView.findViewById(id);
      if (imageViewRating == null) {
        break missingId;
      }

      id = R.id.imageViewRuntime;
      ImageView imageViewRuntime = rootView.findViewById(id);
      if (imageViewRuntime == null) {
        break missingId;
      }

      id = R.id.imageViewYear;
      ImageView imageViewYear = rootView.findViewById(id);
      if (imageViewYear == null) {
        break missingId;
      }

      id = R.id.linerActors;
      LinearLayout linerActors = rootView.findViewById(id);
      if (linerActors == null) {
        break missingId;
      }

      id = R.id.linerContent;
      LinearLayout linerContent = rootView.findViewById(id);
      if (linerContent == null) {
        break missingId;
      }

      id = R.id.linerRelated;
      LinearLayout linerRelated = rootView.findViewById(id);
      if (linerRelated == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.progressActors;
      ProgressBar progressActors = rootView.findViewById(id);
      if (progressActors == null) {
        break missingId;
      }

      id = R.id.progressDescription;
      ProgressBar progressDescription = rootView.findViewById(id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.progressRelated;
      ProgressBar progressRelated = rootView.findViewById(id);
      if (progressRelated == null) {
        break missingId;
      }

      id = R.id.recyclerRelatedVideo;
      RecyclerView recyclerRelatedVideo = rootView.findViewById(id);
      if (recyclerRelatedVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewActors;
      RecyclerView recyclerViewActors = rootView.findViewById(id);
      if (recyclerViewActors == null) {
        break missingId;
      }

      id = R.id.textActors;
      TextView textActors = rootView.findViewById(id);
      if (textActors == null) {
        break missingId;
      }

      id = R.id.textRelatedVideo;
      TextView textRelatedVideo = rootView.findViewById(id);
      if (textRelatedVideo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      // The lookup is assigned to a DocumentView local, so an element of another class fails here
      // with ClassCastException instead of reaching the binding.
      DocumentView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewGeo;
      TextView textViewGeo = rootView.findViewById(id);
      if (textViewGeo == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewRatingImdp;
      TextView textViewRatingImdp = rootView.findViewById(id);
      if (textViewRatingImdp == null) {
        break missingId;
      }

      id = R.id.textViewRatingKinopoisk;
      TextView textViewRatingKinopoisk = rootView.findViewById(id);
      if (textViewRatingKinopoisk == null) {
        break missingId;
      }

      id = R.id.textViewRuntime;
      TextView textViewRuntime = rootView.findViewById(id);
      if (textViewRuntime == null) {
        break missingId;
      }

      id = R.id.textViewYear;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the last of the thirty required lookups. Only after it succeeds can the binding be
      // built.
      id = R.id.txt_comment_count;
      TextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise. Every found view is passed in constructor order.
      return new FragmentDescriptionVideoBinding((RelativeLayout) rootView, btnComment, btnTrailer,
          cardView, category, imageViewGeo, imageViewImdp, imageViewKinopoisk, imageViewRating,
          imageViewRuntime, imageViewYear, linerActors, linerContent, linerRelated, poster,
          progressActors, progressDescription, progressRelated, recyclerRelatedVideo,
          recyclerViewActors, textActors, textRelatedVideo, textViewDescription, textViewGeo,
          textViewRating, textViewRatingImdp, textViewRatingKinopoisk, textViewRuntime,
          textViewYear, title, txtCommentCount);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry. A
    // missing btn_comment would be reported as com.galdadex.app:id/btn_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
