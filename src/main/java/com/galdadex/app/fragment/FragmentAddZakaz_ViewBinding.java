/*
 * Binds the order form's views into FragmentAddZakaz fields by id and clears them again on unbind.
 * The constructor runs on the UI thread with the inflated layout as source, and unbind may run
 * only once.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;

public class FragmentAddZakaz_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private FragmentAddZakaz target;

  @UiThread
  public FragmentAddZakaz_ViewBinding(FragmentAddZakaz target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that drops a view shows up at binding time rather than as a later null field.
    target.btnAddZakaz = Utils.findRequiredViewAsType(source, R.id.btnAddZakaz, "field 'btnAddZakaz'", AppCompatButton.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'editName'", TextInputEditText.class);
    target.editYear = Utils.findRequiredViewAsType(source, R.id.edtYear, "field 'editYear'", TextInputEditText.class);
    target.editKinoPoiskId = Utils.findRequiredViewAsType(source, R.id.edtKinopoisk, "field 'editKinoPoiskId'", TextInputEditText.class);
    target.editLinkTorrent = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'editLinkTorrent'", TextInputEditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'editComment'", TextInputEditText.class);
    target.parenView = Utils.findRequiredViewAsType(source, R.id.relativContent, "field 'parenView'", RelativeLayout.class);
    target.radioGroupTypeVideo = Utils.findRequiredViewAsType(source, R.id.radioGroupTypeVideo, "field 'radioGroupTypeVideo'", RadioGroup.class);
    target.radioButtonFilm = Utils.findRequiredViewAsType(source, R.id.radioButtonFilm, "field 'radioButtonFilm'", MaterialRadioButton.class);
    target.radioButtonSerial = Utils.findRequiredViewAsType(source, R.id.radioButtonSerial, "field 'radioButtonSerial'", MaterialRadioButton.class);
    target.radioButtonOther = Utils.findRequiredViewAsType(source, R.id.radioButtonOther, "field 'radioButtonOther'", MaterialRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAddZakaz target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be freed while the fragment lives on; code that touches
    // these fields after unbind gets a NullPointerException.
    target.btnAddZakaz = null;
    target.editName = null;
    target.editYear = null;
    target.editKinoPoiskId = null;
    target.editLinkTorrent = null;
    target.editComment = null;
    target.parenView = null;
    target.radioGroupTypeVideo = null;
    target.radioButtonFilm = null;
    target.radioButtonSerial = null;
    target.radioButtonOther = null;
  }
}
