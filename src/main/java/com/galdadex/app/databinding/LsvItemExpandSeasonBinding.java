/*
 * Binds the lsv_item_expand_season layout: a LinearLayout root with two ImageViews, two inner
 * LinearLayouts, a RecyclerView and two TextViews. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves the seven children in a fixed order. The first missing
 * child stops the lookup and is reported by resource name in a NullPointerException. The root is
 * kept private and reached through getRoot.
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

public final class LsvItemExpandSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView imageViewFolder;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout linerVertical;

  /**
   * Returned exactly as found: no adapter or layout manager is set on this RecyclerView in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerSerias;

  @NonNull
  public final TextView textViewNameBase;

  @NonNull
  public final TextView textViewNameVideo;

  /**
   * The constructor is private and reached only from bind after every lookup has succeeded, so
   * none of its arguments is null.
   */
  private LsvItemExpandSeasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow2,
      @NonNull ImageView imageViewFolder, @NonNull LinearLayout liner,
      @NonNull LinearLayout linerVertical, @NonNull RecyclerView recyclerSerias,
      @NonNull TextView textViewNameBase, @NonNull TextView textViewNameVideo) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.imageViewFolder = imageViewFolder;
    this.liner = liner;
    this.linerVertical = linerVertical;
    this.recyclerSerias = recyclerSerias;
    this.textViewNameBase = textViewNameBase;
    this.textViewNameVideo = textViewNameVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemExpandSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemExpandSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with a non-null parent used only for layout params. It is
    // attached afterwards only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_expand_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemExpandSeasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: with both arrow2 and textViewNameVideo absent, the
      // message names arrow2.
      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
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

      id = R.id.recyclerSerias;
      RecyclerView recyclerSerias = rootView.findViewById(id);
      if (recyclerSerias == null) {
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

      // This cast requires a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-view exception.
      return new LsvItemExpandSeasonBinding((LinearLayout) rootView, arrow2, imageViewFolder, liner,
          linerVertical, recyclerSerias, textViewNameBase, textViewNameVideo);
    }
    // id still holds the failed lookup's value, which getResourceName expands into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
