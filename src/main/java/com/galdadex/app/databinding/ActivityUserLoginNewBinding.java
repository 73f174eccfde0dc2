/*
 * Holds typed references into the activity_user_login_new layout: the email and password inputs,
 * the update button, the create and forgot text views and the ad container, under a
 * NestedScrollView root. inflate builds the view tree and passes it to bind. bind checks the six
 * ids in field order and only then calls the private constructor, so every public field is
 * non-null on any instance that is returned.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;

public final class ActivityUserLoginNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final TextView txtForgot;

  private ActivityUserLoginNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnCreate, @NonNull AppCompatButton btnUpdate,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull TextView txtForgot) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.relativeLayoutAd = relativeLayoutAd;
    this.txtForgot = txtForgot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnCreate is looked up as a plain TextView, so any TextView subclass carrying this id
      // satisfies the check.
      id = R.id.btn_create;
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.txt_forgot;
      TextView txtForgot = rootView.findViewById(id);
      if (txtForgot == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityUserLoginNewBinding((NestedScrollView) rootView, btnCreate, btnUpdate,
          edtEmail, edtPassword, relativeLayoutAd, txtForgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with edt_password missing, the first three lookups pass, id is left at
    // R.id.edt_password and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
