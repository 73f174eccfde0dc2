/*
 * Binds the views of the activity_user_register layout to typed final fields. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each required view in a fixed
 * order and throws on the first one missing, so an instance exists only when every view was found.
 * getRoot returns the root given to bind.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUser;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtTerms;

  /**
   * The constructor is private and only bind calls it, with views it has already null-checked.
   * Every field is therefore non-null and fixed for the life of the instance.
   */
  private ActivityUserRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnUpdate, @NonNull EditText edtPassword, @NonNull EditText edtUser,
      @NonNull EditText etUserName, @NonNull LinearLayout lytBottom, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUpdate = btnUpdate;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.etUserName = etUserName;
    this.lytBottom = lytBottom;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout
    // parameters. The caller must set them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root for bind. The optional
    // parent is still used to build layout parameters, and attaching happens afterwards, only when
    // asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_user;
      EditText edtUser = rootView.findViewById(id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = rootView.findViewById(id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout itself. Any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityUserRegisterBinding((RelativeLayout) rootView, btnLogin, btnUpdate,
          edtPassword, edtUser, etUserName, lytBottom, textView, textView2, txtTerms);
    }
    // The id here is the first one that failed. If both edt_user and txt_terms were absent, only
    // edt_user is named because it is checked earlier. The NullPointerException carries the full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
