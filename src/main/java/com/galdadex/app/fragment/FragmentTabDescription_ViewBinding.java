/*
 * Connects the description tab's views to the fields of FragmentTabDescription: text and icons for
 * title, category and metadata, the ratings, the description body, the actors and related sections
 * with their progress bars, the comment controls and the trailer button. Each lookup is required
 * and type-checked, so a missing id or a view of another class fails in the constructor, before
 * any field is used. unbind sets every field assigned here back to null, so the fragment must not
 * touch these views afterwards.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluejamesbond.text.DocumentView;
import com.galdadex.app.R;

public class FragmentTabDescription_ViewBinding implements Unbinder {
  private FragmentTabDescription target;

  @UiThread
  public FragmentTabDescription_ViewBinding(FragmentTabDescription target, View source) {
    this.target = target;

    // Field and id names differ in places, such as title to textViewtitle, so search by id when
    // editing the layout.
    target.textViewtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewtitle'", TextView.class);
    target.textViewCat = Utils.findRequiredViewAsType(source, R.id.category, "field 'textViewCat'", TextView.class);
    // parenView is bound to the linerContent container, not to an id with its own name.
    target.parenView = Utils.findRequiredViewAsType(source, R.id.linerContent, "field 'parenView'", LinearLayout.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", ImageView.class);
    target.textViewGeo = Utils.findRequiredViewAsType(source, R.id.textViewGeo, "field 'textViewGeo'", TextView.class);
    target.textViewYear = Utils.findRequiredViewAsType(source, R.id.textViewYear, "field 'textViewYear'", TextView.class);
    target.textViewRuntime = Utils.findRequiredViewAsType(source, R.id.textViewRuntime, "field 'textViewRuntime'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", TextView.class);
    target.textViewRatingKinopoisk = Utils.findRequiredViewAsType(source, R.id.textViewRatingKinopoisk, "field 'textViewRatingKinopoisk'", TextView.class);
    target.textViewRatingImdp = Utils.findRequiredViewAsType(source, R.id.textViewRatingImdp, "field 'textViewRatingImdp'", TextView.class);
    // The description view is a DocumentView from the bluejamesbond text library, not a TextView,
    // so code setting its text must use that class's API.
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", DocumentView.class);
    target.textViewRelated = Utils.findRequiredViewAsType(source, R.id.textRelatedVideo, "field 'textViewRelated'", TextView.class);
    target.imageViewGeo = Utils.findRequiredViewAsType(source, R.id.imageViewGeo, "field 'imageViewGeo'", ImageView.class);
    target.imageViewYear = Utils.findRequiredViewAsType(source, R.id.imageViewYear, "field 'imageViewYear'", ImageView.class);
    target.imageViewRating = Utils.findRequiredViewAsType(source, R.id.imageViewRating, "field 'imageViewRating'", ImageView.class);
    target.imageViewRuntime = Utils.findRequiredViewAsType(source, R.id.imageViewRuntime, "field 'imageViewRuntime'", ImageView.class);
    target.imageViewKinopoisk = Utils.findRequiredViewAsType(source, R.id.imageViewKinopoisk, "field 'imageViewKinopoisk'", ImageView.class);
    target.imageViewImdp = Utils.findRequiredViewAsType(source, R.id.imageViewImdp, "field 'imageViewImdp'", ImageView.class);
    // buttonComment is checked as an ImageView, so the btn_comment element in the layout must be
    // an ImageView or a subclass, not a Button.
    target.buttonComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'buttonComment'", ImageView.class);
    // There are two separate progress bars, one for the description and one for the actors list,
    // so each section can finish loading on its own.
    target.progressDescription = Utils.findRequiredViewAsType(source, R.id.progressDescription, "field 'progressDescription'", ProgressBar.class);
    target.progressActors = Utils.findRequiredViewAsType(source, R.id.progressActors, "field 'progressActors'", ProgressBar.class);
    // The actors list and its enclosing linerActors container are bound separately, so the whole
    // section can be hidden apart from its list.
    target.recyclerViewActors = Utils.findRequiredViewAsType(source, R.id.recyclerViewActors, "field 'recyclerViewActors'", RecyclerView.class);
    target.linerActors = Utils.findRequiredViewAsType(source, R.id.linerActors, "field 'linerActors'", LinearLayout.class);
    target.linerRelated = Utils.findRequiredViewAsType(source, R.id.linerRelated, "field 'linerRelated'", LinearLayout.class);
    // The comment count text lives under txt_comment_count, apart from the comment button.
    target.textViewCountComment = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'textViewCountComment'", TextView.class);
    // The trailer button must be an AppCompatButton or a subclass in the layout.
    target.btnTrailer = Utils.findRequiredViewAsType(source, R.id.btnTrailer, "field 'btnTrailer'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FragmentTabDescription target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewtitle = null;
    target.textViewCat = null;
    target.parenView = null;
    target.poster = null;
    target.textViewGeo = null;
    target.textViewYear = null;
    target.textViewRuntime = null;
    target.textViewRating = null;
    target.textViewRatingKinopoisk = null;
    target.textViewRatingImdp = null;
    target.textViewDescription = null;
    target.textViewRelated = null;
    target.imageViewGeo = null;
    target.imageViewYear = null;
    target.imageViewRating = null;
    target.imageViewRuntime = null;
    target.imageViewKinopoisk = null;
    target.imageViewImdp = null;
    target.buttonComment = null;
    target.progressDescription = null;
    target.progressActors = null;
    target.recyclerViewActors = null;
    target.linerActors = null;
    target.linerRelated = null;
    target.textViewCountComment = null;
    target.btnTrailer = null;
  }
}
