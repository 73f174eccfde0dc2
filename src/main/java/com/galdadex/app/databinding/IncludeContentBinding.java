/*
 * Gives typed access to the include_content layout: a LinearLayout root holding sixteen views and
 * one nested GlavCommentsBinding for an included comments block. The views include text views, a
 * WebView, a ProgressBar, a RatingView, two RecyclerViews, two Spinners and two RelativeLayouts.
 * Callers get an instance from either inflate overload, or from bind on a root they have already
 * inflated. bind resolves every child in a fixed order and constructs the binding only when all of
 * them are present. On the first child it cannot find, it throws a NullPointerException naming
 * that child.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ornolfr.ratingview.RatingView;
import com.galdadex.app.R;

public final class IncludeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  @NonNull
  public final WebView filmsDescription;

  @NonNull
  public final ProgressBar progressComments;

  @NonNull
  public final RatingView ratingView;

  /**
   * Held as a nested binding rather than a View, so its children are reached as
   * readComments.imageViewArrow and readComments.txtCommentText.
   */
  @NonNull
  public final GlavCommentsBinding readComments;

  @NonNull
  public final RecyclerView recyclerViewActors;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final RelativeLayout relativReadComments;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final Spinner spinnerNumberSeason;

  @NonNull
  public final Spinner spinnerNumberSeries;

  @NonNull
  public final TextView textActors;

  @NonNull
  public final TextView textViewNoComment;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCommentCount;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so every
   * public field is non-null once an instance exists.
   */
  private IncludeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnComment,
      @NonNull CardView cardView, @NonNull TextView category, @NonNull WebView filmsDescription,
      @NonNull ProgressBar progressComments, @NonNull RatingView ratingView,
      @NonNull GlavCommentsBinding readComments, @NonNull RecyclerView recyclerViewActors,
      @NonNull RecyclerView recyclerViewComments, @NonNull RelativeLayout relativReadComments,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull Spinner spinnerNumberSeason,
      @NonNull Spinner spinnerNumberSeries, @NonNull TextView textActors,
      @NonNull TextView textViewNoComment, @NonNull TextView title,
      @NonNull TextView txtCommentCount) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.cardView = cardView;
    this.category = category;
    this.filmsDescription = filmsDescription;
    this.progressComments = progressComments;
    this.ratingView = ratingView;
    this.readComments = readComments;
    this.recyclerViewActors = recyclerViewActors;
    this.recyclerViewComments = recyclerViewComments;
    this.relativReadComments = relativReadComments;
    this.relativeLayoutAd = relativeLayoutAd;
    this.spinnerNumberSeason = spinnerNumberSeason;
    this.spinnerNumberSeries = spinnerNumberSeries;
    this.textActors = textActors;
    this.textViewNoComment = textViewNoComment;
    this.title = title;
    this.txtCommentCount = txtCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies the layout params. Adding the
    // view to the parent is a separate step below.
    View root = inflater.inflate(R.layout.include_content, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so passing attachToParent as true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If btn_comment and title were both
      // absent, only btn_comment would be reported.
      id = R.id.btn_comment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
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

      id = R.id.films_description;
      WebView filmsDescription = rootView.findViewById(id);
      if (filmsDescription == null) {
        break missingId;
      }

      id = R.id.progressComments;
      ProgressBar progressComments = rootView.findViewById(id);
      if (progressComments == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.readComments;
      // Fetched as a plain View, because the nested binding below performs the typed lookups of
      // its children.
      View readComments = rootView.findViewById(id);
      if (readComments == null) {
        break missingId;
      }
      // GlavCommentsBinding.bind throws its own exception if the arrow or the comment text is
      // missing, so that failure surfaces here before any later lookup runs. It also needs this
      // view to be a LinearLayout.
      GlavCommentsBinding binding_readComments = GlavCommentsBinding.bind(readComments);

      id = R.id.recyclerViewActors;
      RecyclerView recyclerViewActors = rootView.findViewById(id);
      if (recyclerViewActors == null) {
        break missingId;
      }

      id = R.id.recyclerViewComments;
      RecyclerView recyclerViewComments = rootView.findViewById(id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.relativReadComments;
      RelativeLayout relativReadComments = rootView.findViewById(id);
      if (relativReadComments == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.spinnerNumberSeason;
      Spinner spinnerNumberSeason = rootView.findViewById(id);
      if (spinnerNumberSeason == null) {
        break missingId;
      }

      id = R.id.spinnerNumberSeries;
      Spinner spinnerNumberSeries = rootView.findViewById(id);
      if (spinnerNumberSeries == null) {
        break missingId;
      }

      id = R.id.textActors;
      TextView textActors = rootView.findViewById(id);
      if (textActors == null) {
        break missingId;
      }

      id = R.id.textViewNoComment;
      TextView textViewNoComment = rootView.findViewById(id);
      if (textViewNoComment == null) {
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

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than the missing-view exception.
      return new IncludeContentBinding((LinearLayout) rootView, btnComment, cardView, category,
          filmsDescription, progressComments, ratingView, binding_readComments, recyclerViewActors,
          recyclerViewComments, relativReadComments, relativeLayoutAd, spinnerNumberSeason,
          spinnerNumberSeries, textActors, textViewNoComment, title, txtCommentCount);
    }
    // id holds the value from the failed lookup, for example R.id.spinnerNumberSeries if that was
    // the first one absent. getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
