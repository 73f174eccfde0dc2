/*
 * Gives typed access to the activity_user_register_new layout: the user, email and password
 * inputs, the update button, the login, terms and textView2 text views and the ad container, all
 * under a NestedScrollView root. Instances are created through inflate, which inflates and
 * delegates, or straight through bind on an existing tree. bind resolves the eight ids one after
 * another and reports only the first one it cannot find, so a layout missing several views shows
 * one name per failure.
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

public final class ActivityUserRegisterNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUser;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityUserRegisterNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnLogin, @NonNull AppCompatButton btnUpdate,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtUser, @NonNull RelativeLayout relativeLayoutAd,
      @NonNull TextView textView2, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.relativeLayoutAd = relativeLayoutAd;
    this.textView2 = textView2;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; the root is added to it by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // The login binding also binds btn_update and edt_email, but each binding searches only
      // inside its own root, so the shared ids do not collide.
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

      id = R.id.edt_user;
      TextInputEditText edtUser = rootView.findViewById(id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      // Lookup order follows field order, so a missing textView2 is reported even if txt_terms is
      // also missing.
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

      // All eight views were found; the root cast throws ClassCastException if the layout's root
      // is not a NestedScrollView.
      return new ActivityUserRegisterNewBinding((NestedScrollView) rootView, btnLogin, btnUpdate,
          edtEmail, edtPassword, edtUser, relativeLayoutAd, textView2, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
