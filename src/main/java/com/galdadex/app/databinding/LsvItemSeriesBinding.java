/*
 * Binds the lsv_item_series layout: a RelativeLayout root containing a CardView and two TextViews.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds the three
 * children in a fixed order and builds the binding. It throws a NullPointerException naming the
 * first child it could not find.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class LsvItemSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeNumber;

  private LsvItemSeriesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardUser,
      @NonNull TextView episodeName, @NonNull TextView episodeNumber) {
    this.rootView = rootView;
    this.cardUser = cardUser;
    this.episodeName = episodeName;
    this.episodeNumber = episodeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only provides the layout params. Passing
    // attachToParent as true requires that parent to be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lsv_item_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which view the error names: if card_user and episodeNumber are both absent,
      // card_user is reported.
      id = R.id.card_user;
      CardView cardUser = rootView.findViewById(id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.episodeName;
      TextView episodeName = rootView.findViewById(id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.episodeNumber;
      TextView episodeNumber = rootView.findViewById(id);
      if (episodeNumber == null) {
        break missingId;
      }

      // Here the root has to be a RelativeLayout; a root of another type fails the cast with
      // ClassCastException.
      return new LsvItemSeriesBinding((RelativeLayout) rootView, cardUser, episodeName,
          episodeNumber);
    }
    // id still holds the value set by the failed lookup, which getResourceName turns into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
