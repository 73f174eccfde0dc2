/*
 * Binds the nineteen view fields of VideoDetailsActivity to its layout. These cover the toolbar
 * and banner, the detail pager and tabs, and the comments section with its list, progress bar,
 * empty image, input, counters and containers. unbind nulls every one of them and drops the
 * activity, so those fields are unusable afterwards.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdadex.app.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  /**
   * Without an explicit root, the search starts at the window's decor view, which holds the whole
   * content layout including android.R.id.content.
   */
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view is of another class, so the layout must
   * provide every one of these ids at bind time.
   */
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAd, "field 'relativeLayout'", RelativeLayout.class);
    // Several ids differ from the field names: emptyComments for imageViewEmptyComments,
    // textViewCountComment for textViewBottomCountComment and textViewComments for
    // textViewCountComments. Renaming an id in the layout means changing it here too.
    target.imageViewEmptyComments = Utils.findRequiredViewAsType(source, R.id.emptyComments, "field 'imageViewEmptyComments'", ImageView.class);
    target.progressBarComments = Utils.findRequiredViewAsType(source, R.id.progress_bar_comment_list, "field 'progressBarComments'", ProgressBar.class);
    target.viewPagerDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerDetail, "field 'viewPagerDetail'", ViewPager.class);
    target.tabsDetail = Utils.findRequiredViewAsType(source, R.id.tabsDetail, "field 'tabsDetail'", TabLayout.class);
    target.recyclerComments = Utils.findRequiredViewAsType(source, R.id.recyclerComments, "field 'recyclerComments'", RecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edCommentMessage, "field 'editComment'", TextInputEditText.class);
    target.imageViewCommentsClose = Utils.findRequiredViewAsType(source, R.id.imageCommentsClose, "field 'imageViewCommentsClose'", ImageView.class);
    target.textViewBottomCountComment = Utils.findRequiredViewAsType(source, R.id.textViewCountComment, "field 'textViewBottomCountComment'", TextView.class);
    target.textViewCountComments = Utils.findRequiredViewAsType(source, R.id.textViewComments, "field 'textViewCountComments'", TextView.class);
    target.relativ = Utils.findRequiredViewAsType(source, R.id.relativ, "field 'relativ'", RelativeLayout.class);
    target.linerBlockComment = Utils.findRequiredViewAsType(source, R.id.linerBlockComment, "field 'linerBlockComment'", LinearLayout.class);
    target.relativComments = Utils.findRequiredViewAsType(source, R.id.relative_layout_comments, "field 'relativComments'", RelativeLayout.class);
    target.relativCommentsCount = Utils.findRequiredViewAsType(source, R.id.relativeCommentCount, "field 'relativCommentsCount'", RelativeLayout.class);
    // relativYesUser binds relative_layout_comment_section and relativNoUser binds noUser; these
    // are two separate containers in the layout.
    target.relativYesUser = Utils.findRequiredViewAsType(source, R.id.relative_layout_comment_section, "field 'relativYesUser'", RelativeLayout.class);
    target.relativNoUser = Utils.findRequiredViewAsType(source, R.id.noUser, "field 'relativNoUser'", RelativeLayout.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'textInputLayout'", TextInputLayout.class);
    // findRequiredView does no cast, so parenView stays a plain View. android.R.id.content is the
    // framework's content container, present in every activity window.
    target.parenView = Utils.findRequiredView(source, android.R.id.content, "field 'parenView'");
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // A second unbind call hits this check, because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor has a matching null here, so a new binding must be added
    // in both places.
    target.toolbar = null;
    target.relativeLayout = null;
    target.imageViewEmptyComments = null;
    target.progressBarComments = null;
    target.viewPagerDetail = null;
    target.tabsDetail = null;
    target.recyclerComments = null;
    target.editComment = null;
    target.imageViewCommentsClose = null;
    target.textViewBottomCountComment = null;
    target.textViewCountComments = null;
    target.relativ = null;
    target.linerBlockComment = null;
    target.relativComments = null;
    target.relativCommentsCount = null;
    target.relativYesUser = null;
    target.relativNoUser = null;
    target.textInputLayout = null;
    target.parenView = null;
  }
}
