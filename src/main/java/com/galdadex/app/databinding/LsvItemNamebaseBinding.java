/*
 * Binds the lsv_item_namebase layout to two images, two nested LinearLayouts, a RecyclerView and
 * two text views, all under a LinearLayout root. inflate creates the views and passes the root to
 * bind. bind searches the children by ID in a fixed order and throws on the first one it cannot
 * find. When all are found, it stores them with the root in a holder whose final fields callers
 * read in place of findViewById.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

/**
 * The seven child references are final and come from one bind call, so all of them belong to the
 * same view tree as getRoot().
 */
public final class LsvItemNamebaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView imageViewFolder;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout linerVertical;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so callers must configure it
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerSeason;

  @NonNull
  public final TextView textViewNameBase;

  @NonNull
  public final TextView textViewNameVideo;

  private LsvItemNamebaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView imageViewFolder, @NonNull LinearLayout liner,
      @NonNull LinearLayout linerVertical, @NonNull RecyclerView recyclerSeason,
      @NonNull TextView textViewNameBase, @NonNull TextView textViewNameVideo) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.imageViewFolder = imageViewFolder;
    this.liner = liner;
    this.linerVertical = linerVertical;
    this.recyclerSeason = recyclerSeason;
    this.textViewNameBase = textViewNameBase;
    this.textViewNameVideo = textViewNameVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemNamebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemNamebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent can still supply layout parameters; addView
    // then attaches it only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_namebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemNamebaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code; since id is
    // updated before each search, it always holds the ID that returned null.
    missingId: {
      id = R.id.arrow1;
      // Lookups run in the order arrow1, imageViewFolder, liner, linerVertical, recyclerSeason,
      // textViewNameBase, textViewNameVideo; with both liner and textViewNameVideo missing, the
      // message names liner.
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.imageViewFolder;
      ImageView imageViewFolder = rootView.findViewById(id);
      if (imageViewFolder == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.linerVertical;
      LinearLayout linerVertical = rootView.findViewById(id);
      if (linerVertical == null) {
        break missingId;
      }

      id = R.id.recyclerSeason;
      RecyclerView recyclerSeason = rootView.findViewById(id);
      if (recyclerSeason == null) {
        break missingId;
      }

      id = R.id.textViewNameBase;
      TextView textViewNameBase = rootView.findViewById(id);
      if (textViewNameBase == null) {
        break missingId;
      }

      id = R.id.textViewNameVideo;
      TextView textViewNameVideo = rootView.findViewById(id);
      if (textViewNameVideo == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException
      // once every child has been found.
      return new LsvItemNamebaseBinding((LinearLayout) rootView, arrow1, imageViewFolder, liner,
          linerVertical, recyclerSeason, textViewNameBase, textViewNameVideo);
    }
    // Reports the missing view by resource name rather than its integer ID, which helps when the
    // layout and this class disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
