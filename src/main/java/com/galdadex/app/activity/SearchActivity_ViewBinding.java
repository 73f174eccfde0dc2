/*
 * Binds SearchActivity's toolbar, search view, suggestion list and fragment container by id,
 * searching the window's decor view unless another root is passed; unbind sets them back to null.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must contain
    // all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerViewSuggestion = Utils.findRequiredViewAsType(source, R.id.recyclerViewSuggestion, "field 'recyclerViewSuggestion'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, calling unbind again throws instead of clearing nothing.
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.recyclerViewSuggestion = null;
    target.container = null;
  }
}
