/*
 * Holds the views of the fragment_description_tv layout, a RelativeLayout root with a card view, a
 * poster image, title and category texts, a DocumentView for the description and two progress
 * bars. It also holds a related-videos group made of a LinearLayout, a heading text and a
 * RecyclerView. inflate creates the tree, and bind resolves all eleven children by id in a fixed
 * order. The holder is built only when every lookup succeeds.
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
import com.galdadex.app.R;

public final class FragmentDescriptionTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout linerContent;

  @NonNull
  public final LinearLayout linerRelated;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ProgressBar progressDescription;

  @NonNull
  public final ProgressBar progressRelated;

  @NonNull
  public final RecyclerView recyclerRelatedVideo;

  @NonNull
  public final TextView textRelatedVideo;

  @NonNull
  public final DocumentView textViewDescription;

  @NonNull
  public final TextView title;

  private FragmentDescriptionTvBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView category,
      @NonNull LinearLayout linerContent, @NonNull LinearLayout linerRelated,
      @NonNull ImageView poster, @NonNull ProgressBar progressDescription,
      @NonNull ProgressBar progressRelated, @NonNull RecyclerView recyclerRelatedVideo,
      @NonNull TextView textRelatedVideo, @NonNull DocumentView textViewDescription,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.category = category;
    this.linerContent = linerContent;
    this.linerRelated = linerRelated;
    this.poster = poster;
    this.progressDescription = progressDescription;
    this.progressRelated = progressRelated;
    this.recyclerRelatedVideo = recyclerRelatedVideo;
    this.textRelatedVideo = textRelatedVideo;
    this.textViewDescription = textViewDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_description_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionTvBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the single error path after the block can name
    // whichever child was absent.
    int id;
    // Every failed check breaks out of this block. The constructor call at its end runs only when
    // all eleven views are present.
    missingId: {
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

      // findViewById searches the root and all its descendants, so each child may sit at any
      // depth. Only the presence and type of each child are checked, not which container holds it.
      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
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

      id = R.id.textRelatedVideo;
      TextView textRelatedVideo = rootView.findViewById(id);
      if (textRelatedVideo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      // The found view is cast to DocumentView at this assignment. A view with this id but another
      // class throws ClassCastException before the null check.
      DocumentView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for getRoot(); a root of another type fails here even
      // after all children were found.
      return new FragmentDescriptionTvBinding((RelativeLayout) rootView, cardView, category,
          linerContent, linerRelated, poster, progressDescription, progressRelated,
          recyclerRelatedVideo, textRelatedVideo, textViewDescription, title);
    }
    // For example, if progressRelated and title are both missing, progressRelated is checked
    // first, so the message ends in id/progressRelated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
