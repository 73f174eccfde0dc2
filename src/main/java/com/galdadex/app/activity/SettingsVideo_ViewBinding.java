/*
 * Fills SettingsVideo's view fields from a view tree and clears them again. The one-argument
 * constructor uses the activity window's decor view as that tree. The two-argument one looks up
 * each id and casts the view to the field's type. unbind sets every field to null and can succeed
 * only once.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdadex.app.R;

public class SettingsVideo_ViewBinding implements Unbinder {
  private SettingsVideo target;

  public SettingsVideo_ViewBinding(SettingsVideo target) {
    // The decor view contains the content set by setContentView, so this constructor must run
    // after that call, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsVideo_ViewBinding(SettingsVideo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchHistory = Utils.findRequiredViewAsType(source, R.id.switchHistory, "field 'switchHistory'", SwitchMaterial.class);
    target.switchSearch = Utils.findRequiredViewAsType(source, R.id.switchSearch, "field 'switchSearch'", SwitchMaterial.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup'", RadioGroup.class);
    target.radioButtonExo = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButtonExo'", MaterialRadioButton.class);
    target.radioButtonMx = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButtonMx'", MaterialRadioButton.class);
    target.radioButtonVlc = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButtonVlc'", MaterialRadioButton.class);
    target.radioButtonWeb = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButtonWeb'", MaterialRadioButton.class);
    target.radioButtonOther = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButtonOther'", MaterialRadioButton.class);
    target.buttonCleanHistory = Utils.findRequiredViewAsType(source, R.id.cleanHistory, "field 'buttonCleanHistory'", AppCompatButton.class);
    target.buttonCleanSearchHistory = Utils.findRequiredViewAsType(source, R.id.cleanSearchHistory, "field 'buttonCleanSearchHistory'", AppCompatButton.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAd, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and then set to null, so a second unbind throws
    // IllegalStateException instead of clearing the fields twice.
    SettingsVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchHistory = null;
    target.switchSearch = null;
    target.radioGroup = null;
    target.radioButtonExo = null;
    target.radioButtonMx = null;
    target.radioButtonVlc = null;
    target.radioButtonWeb = null;
    target.radioButtonOther = null;
    target.buttonCleanHistory = null;
    target.buttonCleanSearchHistory = null;
    target.relativeLayout = null;
  }
}
