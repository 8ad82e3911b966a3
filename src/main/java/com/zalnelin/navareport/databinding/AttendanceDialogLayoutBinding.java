/*
 * Binds the attendance dialog layout: a LinearLayout holding title and message text, yes, no and
 * continue buttons, a notes field, and location and time label/value pairs. inflate builds the
 * view tree from the layout resource and passes it to bind. bind looks up all twelve child views
 * by id in a fixed order and stores them, with the root, in public final fields. Callers read and
 * wire these fields after a single bind call, and the holder keeps no other state.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class AttendanceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogContinue;

  @NonNull
  public final Button btnDialogNo;

  @NonNull
  public final Button btnDialogYes;

  /**
   * Typed and looked up as a LinearLayout, so the layout element with id clInOut must be a
   * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clInOut;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llButtonYesNo;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Private, so every instance comes from bind, which has checked each argument for null before
   * calling it.
   */
  private AttendanceDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogContinue, @NonNull Button btnDialogNo, @NonNull Button btnDialogYes,
      @NonNull LinearLayout clInOut, @NonNull EditText etNotes, @NonNull LinearLayout llButtonYesNo,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationValue, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.btnDialogContinue = btnDialogContinue;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.clInOut = clInOut;
    this.etNotes = etNotes;
    this.llButtonYesNo = llButtonYesNo;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before it checks for null, so a break leaves id naming the
    // view that failed. Checks run in field order: with both btnDialogNo and etNotes missing, the
    // error names btnDialogNo.
    missingId: {
      id = R.id.btnDialogContinue;
      Button btnDialogContinue = rootView.findViewById(id);
      if (btnDialogContinue == null) {
        break missingId;
      }

      id = R.id.btnDialogNo;
      Button btnDialogNo = rootView.findViewById(id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btnDialogYes;
      Button btnDialogYes = rootView.findViewById(id);
      if (btnDialogYes == null) {
        break missingId;
      }

      id = R.id.clInOut;
      LinearLayout clInOut = rootView.findViewById(id);
      if (clInOut == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.llButtonYesNo;
      LinearLayout llButtonYesNo = rootView.findViewById(id);
      if (llButtonYesNo == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = rootView.findViewById(id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's top element
      // to be a LinearLayout.
      return new AttendanceDialogLayoutBinding((LinearLayout) rootView, btnDialogContinue,
          btnDialogNo, btnDialogYes, clInOut, etNotes, llButtonYesNo, tvDialogMessage,
          tvDialogTitle, tvLocation, tvLocationValue, tvTime, tvTimeValue);
    }
    // getResourceName turns the int id into its full resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
