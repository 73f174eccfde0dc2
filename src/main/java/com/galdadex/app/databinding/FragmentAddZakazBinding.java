/*
 * Holds the views of the fragment_add_zakaz layout, a RelativeLayout root with five text input
 * fields (edtName, edtYear, edtLink, edtKinopoisk, edtComment), a radio group with three material
 * radio buttons, and the button btnAddZakaz. inflate builds the tree and passes it to bind. bind
 * checks ten ids in a fixed order and constructs the holder only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;

public final class FragmentAddZakazBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddZakaz;

  @NonNull
  public final TextInputEditText edtComment;

  @NonNull
  public final TextInputEditText edtKinopoisk;

  @NonNull
  public final TextInputEditText edtLink;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtYear;

  @NonNull
  public final MaterialRadioButton radioButtonFilm;

  @NonNull
  public final MaterialRadioButton radioButtonOther;

  @NonNull
  public final MaterialRadioButton radioButtonSerial;

  @NonNull
  public final RadioGroup radioGroupTypeVideo;

  /**
   * Not a separate child: bind assigns the root itself here, so relativContent and getRoot()
   * return the same view.
   */
  @NonNull
  public final RelativeLayout relativContent;

  private FragmentAddZakazBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddZakaz, @NonNull TextInputEditText edtComment,
      @NonNull TextInputEditText edtKinopoisk, @NonNull TextInputEditText edtLink,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtYear,
      @NonNull MaterialRadioButton radioButtonFilm,
      @NonNull MaterialRadioButton radioButtonOther,
      @NonNull MaterialRadioButton radioButtonSerial, @NonNull RadioGroup radioGroupTypeVideo,
      @NonNull RelativeLayout relativContent) {
    this.rootView = rootView;
    this.btnAddZakaz = btnAddZakaz;
    this.edtComment = edtComment;
    this.edtKinopoisk = edtKinopoisk;
    this.edtLink = edtLink;
    this.edtName = edtName;
    this.edtYear = edtYear;
    this.radioButtonFilm = radioButtonFilm;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonSerial = radioButtonSerial;
    this.radioGroupTypeVideo = radioGroupTypeVideo;
    this.relativContent = relativContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddZakazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddZakazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only lends its layout params. The
    // explicit addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_zakaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddZakazBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a check breaks out it holds the id that failed. This
    // lets a single error path serve all ten checks.
    int id;
    missingId: {
      id = R.id.btnAddZakaz;
      AppCompatButton btnAddZakaz = rootView.findViewById(id);
      if (btnAddZakaz == null) {
        break missingId;
      }

      id = R.id.edtComment;
      TextInputEditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edtKinopoisk;
      TextInputEditText edtKinopoisk = rootView.findViewById(id);
      if (edtKinopoisk == null) {
        break missingId;
      }

      id = R.id.edtLink;
      TextInputEditText edtLink = rootView.findViewById(id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtYear;
      TextInputEditText edtYear = rootView.findViewById(id);
      if (edtYear == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from radioGroupTypeVideo. They are
      // found at any depth, and whether they sit inside that group is never checked.
      id = R.id.radioButtonFilm;
      MaterialRadioButton radioButtonFilm = rootView.findViewById(id);
      if (radioButtonFilm == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      MaterialRadioButton radioButtonOther = rootView.findViewById(id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioButtonSerial;
      MaterialRadioButton radioButtonSerial = rootView.findViewById(id);
      if (radioButtonSerial == null) {
        break missingId;
      }

      id = R.id.radioGroupTypeVideo;
      RadioGroup radioGroupTypeVideo = rootView.findViewById(id);
      if (radioGroupTypeVideo == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is reused. A root that is not a
      // RelativeLayout throws ClassCastException here, after all ten lookups have already
      // succeeded.
      RelativeLayout relativContent = (RelativeLayout) rootView;

      return new FragmentAddZakazBinding((RelativeLayout) rootView, btnAddZakaz, edtComment,
          edtKinopoisk, edtLink, edtName, edtYear, radioButtonFilm, radioButtonOther,
          radioButtonSerial, radioGroupTypeVideo, relativContent);
    }
    // The check order is btnAddZakaz, edtComment, edtKinopoisk, edtLink, edtName and onward. So if
    // both edtLink and edtName are missing, only edtLink is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
