/*
 * Gives typed access to the views of the activity_user_login layout. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up every required view by id and stops at
 * the first one that is absent. If all are present it stores them in final fields of a new
 * instance, and getRoot hands back that same root.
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

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtForgot;

  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull Button btnUpdate, @NonNull EditText edtPassword, @NonNull EditText etUserName,
      @NonNull LinearLayout lytBottom, @NonNull TextView textView, @NonNull TextView txtForgot) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnUpdate = btnUpdate;
    this.edtPassword = edtPassword;
    this.etUserName = etUserName;
    this.lytBottom = lytBottom;
    this.textView = textView;
    this.txtForgot = txtForgot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. A given parent still supplies layout parameters. Attaching is then done
    // by hand, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_create;
      // findViewById searches the root and its descendants. Its result is cast to Button on
      // assignment, so a view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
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

      id = R.id.txt_forgot;
      TextView txtForgot = rootView.findViewById(id);
      if (txtForgot == null) {
        break missingId;
      }

      return new ActivityUserLoginBinding((RelativeLayout) rootView, btnCreate, btnUpdate,
          edtPassword, etUserName, lytBottom, textView, txtForgot);
    }
    // Only a break reaches this line, so id holds the first missing view in lookup order. For
    // example, with btn_create present and btn_update absent, the message names btn_update and the
    // remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
