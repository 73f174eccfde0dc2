/*
 * Binds the dialog_color_picker layout, a LinearLayout root holding OK and cancel buttons, a red,
 * a green and a blue seek bar each paired with a text view, and a result view. The inflate
 * overloads build the view tree and pass it to bind. bind resolves all nine children by id and
 * constructs the immutable holder only once every one is found.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatSeekBar seekbarBlue;

  @NonNull
  public final AppCompatSeekBar seekbarGreen;

  @NonNull
  public final AppCompatSeekBar seekbarRed;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final View viewResult;

  private DialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull AppCompatSeekBar seekbarBlue,
      @NonNull AppCompatSeekBar seekbarGreen, @NonNull AppCompatSeekBar seekbarRed,
      @NonNull TextView tvBlue, @NonNull TextView tvGreen, @NonNull TextView tvRed,
      @NonNull View viewResult) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.seekbarBlue = seekbarBlue;
    this.seekbarGreen = seekbarGreen;
    this.seekbarRed = seekbarRed;
    this.tvBlue = tvBlue;
    this.tvGreen = tvGreen;
    this.tvRed = tvRed;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it holds the first child that was not
    // found. The order of the checks therefore decides which id the error names when several are
    // missing.
    int id;
    // Each break leaves this labelled block for the error path below it. Only a run in which every
    // lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.seekbar_blue;
      // findViewById casts its result to the declared type. A view with this id but a different
      // class throws ClassCastException rather than failing the null check.
      AppCompatSeekBar seekbarBlue = rootView.findViewById(id);
      if (seekbarBlue == null) {
        break missingId;
      }

      id = R.id.seekbar_green;
      AppCompatSeekBar seekbarGreen = rootView.findViewById(id);
      if (seekbarGreen == null) {
        break missingId;
      }

      id = R.id.seekbar_red;
      AppCompatSeekBar seekbarRed = rootView.findViewById(id);
      if (seekbarRed == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here even
      // if every child exists.
      return new DialogColorPickerBinding((LinearLayout) rootView, btCancel, btOk, seekbarBlue,
          seekbarGreen, seekbarRed, tvBlue, tvGreen, tvRed, viewResult);
    }
    // For example, if seekbar_green is missing, the message ends in id/seekbar_green, the name
    // that getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
