/*
 * Binds the thirty child views of the fragment_description_video_backup layout to typed final
 * fields. These include RecyclerViews, ProgressBars, a CardView and two third-party view types.
 * inflate builds the tree and passes its root to bind. bind checks each id in a fixed order and
 * aborts on the first that is absent, naming it in a NullPointerException. Only a fully resolved
 * set reaches the private constructor, so callers can use any field without null checks and
 * getRoot returns the RelativeLayout they were found under.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bluejamesbond.text.DocumentView;
import com.github.ornolfr.ratingview.RatingView;
import com.galdadex.app.R;

public final class FragmentDescriptionVideoBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as an ImageView, so only View and ImageView methods are available on it
   * through this binding.
   */
  @NonNull
  public final ImageView btnComment;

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
  public final ProgressBar progressActors;

  @NonNull
  public final ProgressBar progressDescription;

  @NonNull
  public final ProgressBar progressRelated;

  /**
   * RatingView comes from a third-party library. The view laid out under ratingView must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RatingView ratingView;

  /**
   * Each of the two RecyclerViews is exposed without an adapter or layout manager. Anything of
   * that kind is left for the caller to attach.
   */
  @NonNull
  public final RecyclerView recyclerRelatedVideo;

  @NonNull
  public final RecyclerView recyclerViewActors;

  @NonNull
  public final TextView textActors;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRelatedVideo;

  /**
   * This field is a DocumentView from a third-party text library rather than a TextView, so
   * TextView methods cannot be called on it through this field.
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
   * The constructor is private and reached only from bind after every argument has passed a null
   * check. Each field is therefore non-null and assigned exactly once.
   */
  private FragmentDescriptionVideoBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnComment, @NonNull CardView cardView, @NonNull TextView category,
      @NonNull ImageView imageViewGeo, @NonNull ImageView imageViewImdp,
      @NonNull ImageView imageViewKinopoisk, @NonNull ImageView imageViewRating,
      @NonNull ImageView imageViewRuntime, @NonNull ImageView imageViewYear,
      @NonNull LinearLayout linerActors, @NonNull LinearLayout linerContent,
      @NonNull LinearLayout linerRelated, @NonNull ProgressBar progressActors,
      @NonNull ProgressBar progressDescription, @NonNull ProgressBar progressRelated,
      @NonNull RatingView ratingView, @NonNull RecyclerView recyclerRelatedVideo,
      @NonNull RecyclerView recyclerViewActors, @NonNull TextView textActors,
      @NonNull TextView textRate, @NonNull TextView textRelatedVideo,
      @NonNull DocumentView textViewDescription, @NonNull TextView textViewGeo,
      @NonNull TextView textViewRating, @NonNull TextView textViewRatingImdp,
      @NonNull TextView textViewRatingKinopoisk, @NonNull TextView textViewRuntime,
      @NonNull TextView textViewYear, @NonNull TextView title, @NonNull TextView txtCommentCount) {
    this.rootView = rootView;
    this.btnComment = btnComment;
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
    this.progressActors = progressActors;
    this.progressDescription = progressDescription;
    this.progressRelated = progressRelated;
    this.ratingView = ratingView;
    this.recyclerRelatedVideo = recyclerRelatedVideo;
    this.recyclerViewActors = recyclerViewActors;
    this.textActors = textActors;
    this.textRate = textRate;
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
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout parameters. The caller must
   * provide them when placing the root.
   */
  @NonNull
  public static FragmentDescriptionVideoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout's own root, which bind requires. The
    // parent, if any, still supplies layout parameters, and addView afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_description_video_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionVideoBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_comment;
      // findViewById searches the root and all descendants. Each result is cast to the declared
      // type on assignment, so a view of the wrong class under an id throws ClassCastException
      // before its null check.
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.cardView;
      // CardView is the androidx type. A view of any other class with this id fails the cast
      // rather than counting as missing.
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

      id = R.id.ratingView;
      // The lookups run in the order written here, and that order decides which id gets reported.
      // If both ratingView and title are absent, only ratingView appears in the exception.
      RatingView ratingView = rootView.findViewById(id);
      if (ratingView == null) {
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

      id = R.id.textViewDescription;
      // The view under textViewDescription must be a DocumentView, not a plain TextView, for this
      // assignment to succeed.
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

      id = R.id.txt_comment_count;
      TextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the
      // TextView or ImageView type, so swapping two neighbours would still compile but store the
      // wrong views in the fields. The root must also be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentDescriptionVideoBackupBinding((RelativeLayout) rootView, btnComment,
          cardView, category, imageViewGeo, imageViewImdp, imageViewKinopoisk, imageViewRating,
          imageViewRuntime, imageViewYear, linerActors, linerContent, linerRelated, progressActors,
          progressDescription, progressRelated, ratingView, recyclerRelatedVideo,
          recyclerViewActors, textActors, textRate, textRelatedVideo, textViewDescription,
          textViewGeo, textViewRating, textViewRatingImdp, textViewRatingKinopoisk, textViewRuntime,
          textViewYear, title, txtCommentCount);
    }
    // id still holds the value set just before the failing check. For example, a layout lacking
    // txt_comment_count passes all twenty-nine earlier lookups and then throws naming
    // txt_comment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
