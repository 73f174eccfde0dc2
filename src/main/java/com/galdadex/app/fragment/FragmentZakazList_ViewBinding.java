/*
 * Binds ten views of FragmentZakazList from its layout by id, and unbind sets all of them to null.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentZakazList_ViewBinding implements Unbinder {
  private FragmentZakazList target;

  public FragmentZakazList_ViewBinding(FragmentZakazList target, View source) {
    this.target = target;

    // Typed lookups throw an IllegalStateException naming the quoted field if the id is absent or
    // the view is of another type; progressBar uses the progressfilms id.
    target.recyclerViewZakazList = Utils.findRequiredViewAsType(source, R.id.recyclerViewZakazList, "field 'recyclerViewZakazList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressfilms, "field 'progressBar'", ProgressBar.class);
    // noItem, failedItem and noNetwork are fetched without a type, so only their presence is
    // checked.
    target.noItem = Utils.findRequiredView(source, R.id.noItemSearch, "field 'noItem'");
    target.failedItem = Utils.findRequiredView(source, R.id.failed, "field 'failedItem'");
    target.noNetwork = Utils.findRequiredView(source, R.id.noNetwork, "field 'noNetwork'");
    target.btnRetryNetwork = Utils.findRequiredViewAsType(source, R.id.retryNetwork, "field 'btnRetryNetwork'", Button.class);
    target.btnRetryServer = Utils.findRequiredViewAsType(source, R.id.retryServer, "field 'btnRetryServer'", Button.class);
    target.btnMyZakaz = Utils.findRequiredViewAsType(source, R.id.myZakaz, "field 'btnMyZakaz'", Button.class);
    target.btnAddZakaz = Utils.findRequiredViewAsType(source, R.id.addButton, "field 'btnAddZakaz'", Button.class);
    // parenView must be a RelativeLayout under the relativContent id.
    target.parenView = Utils.findRequiredViewAsType(source, R.id.relativContent, "field 'parenView'", RelativeLayout.class);
  }

  /**
   * Nulling target first means a repeat unbind throws at the check instead of clearing the fields
   * twice.
   */
  @Override
  public void unbind() {
    FragmentZakazList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewZakazList = null;
    target.progressBar = null;
    target.noItem = null;
    target.failedItem = null;
    target.noNetwork = null;
    target.btnRetryNetwork = null;
    target.btnRetryServer = null;
    target.btnMyZakaz = null;
    target.btnAddZakaz = null;
    target.parenView = null;
  }
}
