/*
 * Turns the lsv_item_zakaz layout into a holder for a LinearLayout root, exposed again as liner.
 * It holds a details image and four texts: date, name, status and year. inflate produces the tree
 * and bind looks up the five child views by id in order. bind throws on the first one absent,
 * naming it, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class LsvItemZakazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateZakaz;

  @NonNull
  public final ImageView detailsZakaz;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView nameZakaz;

  @NonNull
  public final TextView statusZakaz;

  @NonNull
  public final TextView yearZakaz;

  private LsvItemZakazBinding(@NonNull LinearLayout rootView, @NonNull TextView dateZakaz,
      @NonNull ImageView detailsZakaz, @NonNull LinearLayout liner, @NonNull TextView nameZakaz,
      @NonNull TextView statusZakaz, @NonNull TextView yearZakaz) {
    this.rootView = rootView;
    this.dateZakaz = dateZakaz;
    this.detailsZakaz = detailsZakaz;
    this.liner = liner;
    this.nameZakaz = nameZakaz;
    this.statusZakaz = statusZakaz;
    this.yearZakaz = yearZakaz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemZakazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemZakazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is explicit below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_zakaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemZakazBinding bind(@NonNull View rootView) {
    // id keeps the id under lookup when the block is left. If dateZakaz is found but detailsZakaz
    // is not, the message names detailsZakaz.
    int id;
    missingId: {
      id = R.id.dateZakaz;
      TextView dateZakaz = rootView.findViewById(id);
      if (dateZakaz == null) {
        break missingId;
      }

      id = R.id.detailsZakaz;
      ImageView detailsZakaz = rootView.findViewById(id);
      if (detailsZakaz == null) {
        break missingId;
      }

      // liner is the root itself, so it needs no null check and does not change id. The cast needs
      // the root to be a LinearLayout, or it throws ClassCastException.
      LinearLayout liner = (LinearLayout) rootView;

      id = R.id.nameZakaz;
      TextView nameZakaz = rootView.findViewById(id);
      if (nameZakaz == null) {
        break missingId;
      }

      id = R.id.statusZakaz;
      TextView statusZakaz = rootView.findViewById(id);
      if (statusZakaz == null) {
        break missingId;
      }

      id = R.id.yearZakaz;
      TextView yearZakaz = rootView.findViewById(id);
      if (yearZakaz == null) {
        break missingId;
      }

      // rootView is passed as both the root and liner, so the two fields hold one view.
      return new LsvItemZakazBinding((LinearLayout) rootView, dateZakaz, detailsZakaz, liner,
          nameZakaz, statusZakaz, yearZakaz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
