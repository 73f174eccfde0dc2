/*
 * Binds the lsv_item_expand layout, whose LinearLayout root holds an expand button, an image, text
 * views, nested layouts and a RecyclerView. inflate creates the views and passes the root to bind.
 * bind finds most children by ID but uses the root itself as lytParent. It reports the first child
 * it cannot find, and otherwise returns an immutable holder of all the views.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

/**
 * rootView and lytParent refer to the same object, so changes made through either field affect the
 * root of the item.
 */
public final class LsvItemExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btExpand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linerVertical;

  @NonNull
  public final LinearLayout lytExpand;

  /**
   * lytParent is not a child view: bind assigns the root to it, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout lytParent;

  /**
   * bind only looks up the RecyclerView; it sets no adapter or layout manager, so callers must
   * configure these before items appear.
   */
  @NonNull
  public final RecyclerView recyclerSerias;

  @NonNull
  public final TextView textViewNameBase;

  @NonNull
  public final TextView textViewNameVideo;

  private LsvItemExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btExpand,
      @NonNull ImageView image, @NonNull LinearLayout linerVertical,
      @NonNull LinearLayout lytExpand, @NonNull LinearLayout lytParent,
      @NonNull RecyclerView recyclerSerias, @NonNull TextView textViewNameBase,
      @NonNull TextView textViewNameVideo) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.image = image;
    this.linerVertical = linerVertical;
    this.lytExpand = lytExpand;
    this.lytParent = lytParent;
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
  public static LsvItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView call below uses it
    // directly.
    View root = inflater.inflate(R.layout.lsv_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemExpandBinding bind(@NonNull View rootView) {
    int id;
    // Child lookups run in the order bt_expand, image, linerVertical, lyt_expand, recyclerSerias,
    // textViewNameBase, textViewNameVideo, and the first null ends the search with id naming that
    // view.
    missingId: {
      id = R.id.bt_expand;
      ImageButton btExpand = rootView.findViewById(id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linerVertical;
      LinearLayout linerVertical = rootView.findViewById(id);
      if (linerVertical == null) {
        break missingId;
      }

      id = R.id.lyt_expand;
      LinearLayout lytExpand = rootView.findViewById(id);
      if (lytExpand == null) {
        break missingId;
      }

      // No ID lookup is done for lyt_parent; the root serves as that view. Because this cast sits
      // between the lyt_expand and recyclerSerias lookups, a root that is not a LinearLayout
      // throws ClassCastException before the remaining children are checked.
      LinearLayout lytParent = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootView and once as lytParent.
      return new LsvItemExpandBinding((LinearLayout) rootView, btExpand, image, linerVertical,
          lytExpand, lytParent, recyclerSerias, textViewNameBase, textViewNameVideo);
    }
    // Turns the ID of the failing lookup into its resource name, so the message names, for
    // example, recyclerSerias when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
