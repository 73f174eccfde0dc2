/*
 * Binds the views of the fragment_zakaz_list layout into typed fields: two AppCompatButton views,
 * a LinearLayout, a RecyclerView, three included sections wrapped in their own binding types, and
 * relativContent, which is the root itself. inflate builds the layout and passes the root to bind;
 * bind can also take a root inflated elsewhere. Lookups mix plain views and includes in field
 * order and stop at the first missing ID, which becomes a NullPointerException naming that
 * resource. So any returned instance has all fields set.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentZakazListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addButton and myZakaz share the AppCompatButton type, so swapping them in the constructor call
   * would still compile.
   */
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final LinearLayout horizontal;

  @NonNull
  public final AppCompatButton myZakaz;

  @NonNull
  public final IncludeNoItemBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerViewZakazList;

  /**
   * Refers to the same view as rootView. There are two fields but only one view.
   */
  @NonNull
  public final RelativeLayout relativContent;

  /**
   * Private, so only bind creates instances, and only once every lookup has passed.
   */
  private FragmentZakazListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull IncludeNoServerBinding failed,
      @NonNull LinearLayout horizontal, @NonNull AppCompatButton myZakaz,
      @NonNull IncludeNoItemBinding noItemSearch, @NonNull IncludeNoNetworkBinding noNetwork,
      @NonNull RecyclerView recyclerViewZakazList, @NonNull RelativeLayout relativContent) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.failed = failed;
    this.horizontal = horizontal;
    this.myZakaz = myZakaz;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.recyclerViewZakazList = recyclerViewZakazList;
    this.relativContent = relativContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZakazListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZakazListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zakaz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZakazListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The typed assignment checks the view's class, so a view of another class under this ID
      // throws ClassCastException rather than counting as missing.
      AppCompatButton addButton = rootView.findViewById(R.id.addButton);
      if (addButton == null) {
        id = R.id.addButton;
        break missingId;
      }
      View failed = rootView.findViewById(R.id.failed);
      if (failed == null) {
        id = R.id.failed;
        break missingId;
      }
      // An include is wrapped right after it is found, before the next lookup. A missing view
      // further down still discards this nested binding when the exception is thrown.
      IncludeNoServerBinding binding_failed = IncludeNoServerBinding.bind(failed);
      LinearLayout horizontal = rootView.findViewById(R.id.horizontal);
      if (horizontal == null) {
        id = R.id.horizontal;
        break missingId;
      }
      AppCompatButton myZakaz = rootView.findViewById(R.id.myZakaz);
      if (myZakaz == null) {
        id = R.id.myZakaz;
        break missingId;
      }
      View noItemSearch = rootView.findViewById(R.id.noItemSearch);
      if (noItemSearch == null) {
        id = R.id.noItemSearch;
        break missingId;
      }
      IncludeNoItemBinding binding_noItemSearch = IncludeNoItemBinding.bind(noItemSearch);
      View noNetwork = rootView.findViewById(R.id.noNetwork);
      if (noNetwork == null) {
        id = R.id.noNetwork;
        break missingId;
      }
      IncludeNoNetworkBinding binding_noNetwork = IncludeNoNetworkBinding.bind(noNetwork);
      RecyclerView recyclerViewZakazList = rootView.findViewById(R.id.recyclerViewZakazList);
      if (recyclerViewZakazList == null) {
        id = R.id.recyclerViewZakazList;
        break missingId;
      }
      // The root is used directly and needs no missing-ID check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativContent = (RelativeLayout) rootView;
      // The arguments must follow the constructor's parameter order. addButton and myZakaz share a
      // type, so the compiler would not catch a swap.
      return new FragmentZakazListBinding((RelativeLayout) rootView, addButton, binding_failed,
          horizontal, myZakaz, binding_noItemSearch, binding_noNetwork, recyclerViewZakazList,
          relativContent);
    }
    // Reached only through a break. For example, if both horizontal and noNetwork are missing,
    // horizontal is reported because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
