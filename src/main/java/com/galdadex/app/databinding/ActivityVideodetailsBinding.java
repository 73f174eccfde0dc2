/*
 * Binds the activity_videodetails layout, which holds a tab strip and view pager, a toolbar, and a
 * comment section with its input, list, progress bar, empty-state image and count. It also holds a
 * no-user panel and an ad container, all under a RelativeLayout root. inflate inflates the layout
 * and passes its root to bind. bind looks up each id in field order, wraps the toolbar in its own
 * ToolbarBinding, and only then builds the instance, so every field is set on a returned object.
 * Unlike the other fields, relativ is the root itself rather than a child found by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdadex.app.R;

public final class ActivityVideodetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edCommentMessage;

  @NonNull
  public final ImageView emptyComments;

  @NonNull
  public final ImageView imageCommentsClose;

  @NonNull
  public final LinearLayout linerBlockComment;

  @NonNull
  public final LinearLayout linerBottom;

  @NonNull
  public final RelativeLayout noUser;

  @NonNull
  public final ProgressBar progressBarCommentList;

  @NonNull
  public final RecyclerView recyclerComments;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout relativ;

  @NonNull
  public final RelativeLayout relativeCommentCount;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final RelativeLayout relativeLayoutCommentSection;

  @NonNull
  public final RelativeLayout relativeLayoutComments;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabsDetail;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewCountComment;

  /**
   * A nested binding for the included toolbar layout rather than the raw view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPagerDetail;

  private ActivityVideodetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edCommentMessage, @NonNull ImageView emptyComments,
      @NonNull ImageView imageCommentsClose, @NonNull LinearLayout linerBlockComment,
      @NonNull LinearLayout linerBottom, @NonNull RelativeLayout noUser,
      @NonNull ProgressBar progressBarCommentList, @NonNull RecyclerView recyclerComments,
      @NonNull RelativeLayout relativ, @NonNull RelativeLayout relativeCommentCount,
      @NonNull RelativeLayout relativeLayoutAd,
      @NonNull RelativeLayout relativeLayoutCommentSection,
      @NonNull RelativeLayout relativeLayoutComments, @NonNull TabItem tab1, @NonNull TabItem tab2,
      @NonNull TabItem tab3, @NonNull TabLayout tabsDetail, @NonNull TextInputLayout textInput,
      @NonNull TextView textViewComments, @NonNull TextView textViewCountComment,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPagerDetail) {
    this.rootView = rootView;
    this.edCommentMessage = edCommentMessage;
    this.emptyComments = emptyComments;
    this.imageCommentsClose = imageCommentsClose;
    this.linerBlockComment = linerBlockComment;
    this.linerBottom = linerBottom;
    this.noUser = noUser;
    this.progressBarCommentList = progressBarCommentList;
    this.recyclerComments = recyclerComments;
    this.relativ = relativ;
    this.relativeCommentCount = relativeCommentCount;
    this.relativeLayoutAd = relativeLayoutAd;
    this.relativeLayoutCommentSection = relativeLayoutCommentSection;
    this.relativeLayoutComments = relativeLayoutComments;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabsDetail = tabsDetail;
    this.textInput = textInput;
    this.textViewComments = textViewComments;
    this.textViewCountComment = textViewCountComment;
    this.toolbar = toolbar;
    this.viewPagerDetail = viewPagerDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced to false and attaches by hand below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_videodetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideodetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edCommentMessage;
      TextInputEditText edCommentMessage = rootView.findViewById(id);
      if (edCommentMessage == null) {
        break missingId;
      }

      id = R.id.emptyComments;
      ImageView emptyComments = rootView.findViewById(id);
      if (emptyComments == null) {
        break missingId;
      }

      id = R.id.imageCommentsClose;
      ImageView imageCommentsClose = rootView.findViewById(id);
      if (imageCommentsClose == null) {
        break missingId;
      }

      id = R.id.linerBlockComment;
      LinearLayout linerBlockComment = rootView.findViewById(id);
      if (linerBlockComment == null) {
        break missingId;
      }

      id = R.id.linerBottom;
      LinearLayout linerBottom = rootView.findViewById(id);
      if (linerBottom == null) {
        break missingId;
      }

      id = R.id.noUser;
      RelativeLayout noUser = rootView.findViewById(id);
      if (noUser == null) {
        break missingId;
      }

      id = R.id.progress_bar_comment_list;
      ProgressBar progressBarCommentList = rootView.findViewById(id);
      if (progressBarCommentList == null) {
        break missingId;
      }

      id = R.id.recyclerComments;
      RecyclerView recyclerComments = rootView.findViewById(id);
      if (recyclerComments == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is reused. This cast requires the layout's
      // root to be a RelativeLayout, and it throws ClassCastException before any of the later
      // lookups run.
      RelativeLayout relativ = (RelativeLayout) rootView;

      id = R.id.relativeCommentCount;
      RelativeLayout relativeCommentCount = rootView.findViewById(id);
      if (relativeCommentCount == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.relative_layout_comment_section;
      RelativeLayout relativeLayoutCommentSection = rootView.findViewById(id);
      if (relativeLayoutCommentSection == null) {
        break missingId;
      }

      id = R.id.relative_layout_comments;
      RelativeLayout relativeLayoutComments = rootView.findViewById(id);
      if (relativeLayoutComments == null) {
        break missingId;
      }

      // The three tab items are required like the other views; if any is not in the inflated tree,
      // binding stops here and reports its id.
      id = R.id.tab1;
      TabItem tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabItem tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TabItem tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabsDetail;
      TabLayout tabsDetail = rootView.findViewById(id);
      if (tabsDetail == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputLayout textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textViewComments;
      TextView textViewComments = rootView.findViewById(id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textViewCountComment;
      TextView textViewCountComment = rootView.findViewById(id);
      if (textViewCountComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind, which receives
      // the included layout's root.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before viewPagerDetail is checked, so any failure raised inside
      // ToolbarBinding.bind surfaces before a missing view pager would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPagerDetail;
      ViewPager viewPagerDetail = rootView.findViewById(id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. In effect rootView is passed twice, once as the
      // root and once as relativ.
      return new ActivityVideodetailsBinding((RelativeLayout) rootView, edCommentMessage,
          emptyComments, imageCommentsClose, linerBlockComment, linerBottom, noUser,
          progressBarCommentList, recyclerComments, relativ, relativeCommentCount, relativeLayoutAd,
          relativeLayoutCommentSection, relativeLayoutComments, tab1, tab2, tab3, tabsDetail,
          textInput, textViewComments, textViewCountComment, binding_toolbar, viewPagerDetail);
    }
    // Example: if recyclerComments is absent, the seven earlier lookups pass, id stays
    // R.id.recyclerComments, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
